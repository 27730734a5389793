package com.d.a.b.a;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.d.a.d_2;

import d.e_2;

/**
 * A convenience class to extend when you only want to be able to subScribe to a {@link Activity} lifecycle call-backs.
 */
public abstract class a_2 extends AppCompatActivity {
    private final d.i.a_2<com.d.a.a.a_2> lifecycleSubject = d.i.a_2.g();

    @NonNull
    @CheckResult
    public com.d.a.b_2 bindUntilEvent(@NonNull Object event) {
        // The cast makes this call the typed overload below rather than itself. An event of any
        // other type throws ClassCastException.
        return bindUntilEvent((com.d.a.a.a_2) event);
    }

    @NonNull
    @CheckResult
    public final e_2<com.d.a.a.a_2> lifecycle() {
        return lifecycleSubject.c();
    }

    @NonNull
    @CheckResult
    public final <T> com.d.a.b_2<T> bindUntilEvent(@NonNull com.d.a.a.a_2 event) {
        return d_2.a(lifecycleSubject, event);
    }

    @NonNull
    @CheckResult
    public final <T> com.d.a.b_2<T> bindToLifecycle() {
        return com.d.a.a.c_2.a(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted after super.onCreate, so observers see CREATE only once the activity has been
        // created.
        lifecycleSubject.onNext(com.d.a.a.a_2.CREATE);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(com.d.a.a.a_2.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.d.a.a.a_2.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        // Closing events are emitted before the superclass runs, so bindings ending on PAUSE, STOP
        // or DESTROY fire while the activity is still in its prior state.
        lifecycleSubject.onNext(com.d.a.a.a_2.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(com.d.a.a.a_2.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(com.d.a.a.a_2.DESTROY);
        super.onDestroy();
    }
}
