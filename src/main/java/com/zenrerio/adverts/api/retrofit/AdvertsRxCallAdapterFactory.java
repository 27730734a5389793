/*
 * Supplies Retrofit with call adapters that behave like the stock RxJava ones but deliver results
 * on one fixed scheduler. get asks the wrapped RxJava factory for an adapter and, when it gets
 * one, wraps it in ThreadCallAdapter, whose adapt builds the delegate's Observable and appends
 * observeOn with the outer instance's scheduler. When the delegate returns null, this factory does
 * too, so Retrofit moves on to its other registered factories.
 */
package com.zenrerio.adverts.api.retrofit;

import rx.Observable;
import rx.Scheduler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Wraps the RxJava call adapters so that callback onNext, onError and onCompleted methods
 * are observed on the given scheduler.
 */
public class AdvertsRxCallAdapterFactory extends CallAdapter.Factory {

    private Scheduler mObserverScheduler;
    private RxJavaCallAdapterFactory mRxCallAdapterFactory;

    public AdvertsRxCallAdapterFactory(Scheduler observeOnScheduler) {
        mObserverScheduler = observeOnScheduler;
        mRxCallAdapterFactory = RxJavaCallAdapterFactory.create();
    }

    @Override
    public CallAdapter<?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?> adapter = mRxCallAdapterFactory.get(type, annotations, retrofit);
        return adapter != null ? new ThreadCallAdapter((CallAdapter<Observable<?>>) adapter) : null;
    }

    final class ThreadCallAdapter implements CallAdapter<Observable<?>> {
        private CallAdapter<Observable<?>> mDelegateAdapter;

        public ThreadCallAdapter(CallAdapter<Observable<?>> delegateAdapter) {
            mDelegateAdapter = delegateAdapter;
        }

        @Override public final Type responseType() {
            // Retrofit uses this type to choose the response converter, so it is passed through
            // unchanged from the delegate.
            return mDelegateAdapter.responseType();
        }

        @Override public final <R> Observable<?> adapt(Call<R> call) {
            Observable<?> observable = mDelegateAdapter.adapt(call);
            // observeOn only moves where onNext, onError and onCompleted run; where the HTTP call
            // itself executes is still decided by the delegate's Observable.
            return observable.observeOn(mObserverScheduler);
        }
    }
}
