/*
 * Publishes each Activity lifecycle callback as an ActivityEvent on a BehaviorSubject, so
 * subclasses can tie Rx streams to the activity's lifetime. The lifecycle overrides feed
 * lifecycleSubject. lifecycle, bindUntilEvent and bindToLifecycle all read from it, so a new
 * subscriber receives the latest event first.
 */
package com.d.a.b.a;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;

/**
 * A convenience class to extend when you only want to be able to subScribe to a {@link Activity} lifecycle call-backs.
 */
public abstract class a_2 extends AppCompatActivity {
    /**
     * BehaviorSubject replays the most recent event to each new subscriber, which lets
     * bindToLifecycle see the current state. It holds no value until onCreate.
     */
    private final rx.subjects.BehaviorSubject<com.trello.rxlifecycle.android.ActivityEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

    @NonNull
    @CheckResult
    public com.trello.rxlifecycle.LifecycleTransformer bindUntilEvent(@NonNull Object event) {
        // Casts without checking, so an argument that is not an ActivityEvent throws
        // ClassCastException.
        return bindUntilEvent((com.trello.rxlifecycle.android.ActivityEvent) event);
    }

    @NonNull
    @CheckResult
    public final Observable<com.trello.rxlifecycle.android.ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @NonNull
    @CheckResult
    public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilEvent(@NonNull com.trello.rxlifecycle.android.ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @CheckResult
    public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event paired with the latest one. For example, a bind made after
        // RESUME completes at PAUSE, and one made after START completes at STOP.
        return com.trello.rxlifecycle.android.RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start-side events are emitted after super, so the activity is already set up when
        // subscribers react.
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.ActivityEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        // End-side events are emitted before super, so bound streams complete while the activity
        // is still in its previous state.
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
