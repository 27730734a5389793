/*
 * Mirrors each support Fragment lifecycle callback as a FragmentEvent on a BehaviorSubject, from
 * attach through view creation and destruction to detach. Subclasses bind Rx streams to these
 * events through bindUntilEvent or bindToLifecycle. lifecycle exposes the raw event stream and
 * replays the latest event to each new subscriber.
 */
package com.d.a.b.a;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;

/**
 * A convenience class to extend when you only want to be able to subScribe to a {@link Fragment} lifecycle call-backs.
 */
public abstract class c_2 extends Fragment {

    /**
     * Holds only the latest FragmentEvent and stays empty until onAttach emits ATTACH.
     */
    private final rx.subjects.BehaviorSubject<com.trello.rxlifecycle.android.FragmentEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

    @CheckResult
    @NonNull
    public com.trello.rxlifecycle.LifecycleTransformer bindUntilEvent(@NonNull Object event) {
        // Casts without checking, so any argument that is not a FragmentEvent throws
        // ClassCastException.
        return bindUntilEvent((com.trello.rxlifecycle.android.FragmentEvent) event);
    }

    @CheckResult
    @NonNull
    public final Observable<com.trello.rxlifecycle.android.FragmentEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @CheckResult
    @NonNull
    public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilEvent(@NonNull com.trello.rxlifecycle.android.FragmentEvent event) {
        // The returned transformer completes the bound stream the first time the given event is
        // emitted, for example DESTROY_VIEW for a stream that uses the view.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindToLifecycle() {
        // Chooses the end event from the latest event. A bind made after CREATE_VIEW ends at
        // DESTROY_VIEW, and one made after RESUME ends at PAUSE.
        return com.trello.rxlifecycle.android.RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is emitted from onViewCreated, so it follows the view's creation and comes
        // after CREATE.
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // From PAUSE onward, events are emitted before super, so streams end while the fragment is
        // still in that state.
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // DESTROY_VIEW is sent before super.onDestroyView, so streams bound to the view end while
        // the view still exists.
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(com.trello.rxlifecycle.android.FragmentEvent.DETACH);
        super.onDetach();
    }

}
