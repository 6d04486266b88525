// Stand-in for RxLife's converter factory (obfuscated com.rxjava.rxlife.h_2), which no registry
// serves: c(owner) turns an Observable into an f_2 bound to the owner's lifecycle.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public class h_2 {

    /**
     * Only Observable here; RxLife's converter also takes Flowable, Single, Maybe and Completable.
     */
    public static <T> ObservableConverter<T, f_2<T>> c(LifecycleOwner owner) {
        return upstream -> new f_2<>(upstream, owner);
    }
}
