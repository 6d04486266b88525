// Stand-in for RxHttp's request base class (obfuscated l.f.i.r), which no registry serves:
// b(Class) gives an Observable that runs the HTTP call on Schedulers.io() and parses the JSON
// body with Gson; any failure (connection, non-2xx status, bad JSON) goes to onError.
package l.f.i;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

public abstract class r {

    /** Performs the HTTP call and returns the response body. */
    protected abstract String execute() throws IOException;

    public <T> Call<T> b(Class<T> type) {
        return new Call<>(Observable.fromCallable(() -> new Gson().fromJson(execute(), type))
                .subscribeOn(Schedulers.io()));
    }

    public static class Call<T> {
        private final Observable<T> observable;

        Call(Observable<T> observable) {
            this.observable = observable;
        }

        public <R> R g(ObservableConverter<T, ? extends R> converter) {
            return converter.apply(observable);
        }
    }
}
