package com.zenrerio.adverts.modules.rx;

import d.e_2;

public class ObservableFactory<T> {

    private final e_2<T> mObservable;

    public ObservableFactory(e_2<T> observable) {
        mObservable = observable;
    }

    /**
     * Always maps the original wrapped source, never the result of an earlier map.
     */
    public <R> e_2<R> map(d.c.e_2<? super T, ? extends R> mapper) {
        return mObservable.c(mapper);
    }

}
