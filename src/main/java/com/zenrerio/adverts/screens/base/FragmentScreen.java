/*
 * Base contract for fragment-backed screens. It covers lifecycle binding for Rx streams, the
 * fragment's DI component, a liveness check, toasts, finishing the parent activity and access to
 * the fragment itself.
 */
package com.zenrerio.adverts.screens.base;

import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

public interface FragmentScreen {
    <T> LifecycleTransformer<T> bindUntilDestroy();

    FragmentComponent getFragmentComponent();

    boolean isAlive();

    void displayToast(@StringRes int stringRes);

    void displayToast(final String message);

    void endParentActivity();

    Fragment getAsFragment();
}
