package com.d.a.b.a;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.d.a.d_2;

import d.e_2;

/**
 * A convenience class to extend when you only want to be able to subScribe to a {@link Fragment} lifecycle call-backs.
 */
public abstract class c_2 extends Fragment {

    private final d.i.a_2<com.d.a.a.b_2> lifecycleSubject = d.i.a_2.g();

    @CheckResult
    @NonNull
    public com.d.a.b_2 bindUntilEvent(@NonNull Object event) {
        // The cast routes this call to the typed overload. An event of another type throws
        // ClassCastException.
        return bindUntilEvent((com.d.a.a.b_2) event);
    }

    @CheckResult
    @NonNull
    public final e_2<com.d.a.a.b_2> lifecycle() {
        return lifecycleSubject.c();
    }

    @CheckResult
    @NonNull
    public final <T> com.d.a.b_2<T> bindUntilEvent(@NonNull com.d.a.a.b_2 event) {
        return d_2.a(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    public final <T> com.d.a.b_2<T> bindToLifecycle() {
        return com.d.a.a.c_2.b(lifecycleSubject);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Opening events are sent after the superclass call, so ATTACH, CREATE, CREATE_VIEW, START
        // and RESUME arrive in that order, each once its step has finished.
        lifecycleSubject.onNext(com.d.a.a.b_2.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(com.d.a.a.b_2.CREATE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(com.d.a.a.b_2.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(com.d.a.a.b_2.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.d.a.a.b_2.RESUME);
    }

    @Override
    public void onPause() {
        // Closing events come ahead of the superclass call, mirroring the opening ones.
        lifecycleSubject.onNext(com.d.a.a.b_2.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(com.d.a.a.b_2.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Sent before super.onDestroyView, so anything bound until DESTROY_VIEW ends while the
        // view still exists.
        lifecycleSubject.onNext(com.d.a.a.b_2.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(com.d.a.a.b_2.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(com.d.a.a.b_2.DETACH);
        super.onDetach();
    }

}
