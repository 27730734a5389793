/*
 * Holds one Observable and maps it; each map() call returns a new Observable while the wrapped one
 * stays unchanged.
 */
package com.zenrerio.adverts.modules.rx;

import rx.Observable;

public class ObservableFactory<T> {

    private final Observable<T> mObservable;

    public ObservableFactory(Observable<T> observable) {
        mObservable = observable;
    }

    public <R> Observable<R> map(rx.functions.Func1<? super T, ? extends R> mapper) {
        return mObservable.map(mapper);
    }

}
