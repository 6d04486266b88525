// Stand-in for RxHttp's observer base class (obfuscated h.a.a.g.a), which no registry serves:
// a DisposableObserver whose onNext hands the result to d(T).
package h.a.a.g;

import io.reactivex.rxjava3.observers.DisposableObserver;

public abstract class a<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        d(t);
    }

    public abstract void d(T t);
}
