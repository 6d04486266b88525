// Thin stand-in for RxJava's DisposableObserver under its shrunk name (h.a.a.g.a): d(T) is onNext.
package h.a.a.g;

import io.reactivex.rxjava3.observers.DisposableObserver;

public abstract class a<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        d(t);
    }

    public abstract void d(T t);
}
