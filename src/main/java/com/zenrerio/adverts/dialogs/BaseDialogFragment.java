/*
 * Common lifecycle wiring for the app's dialog fragments. onAttach builds the fragment component
 * once and hands it to the subclass's inject, which fills the fields that onCreate and later
 * callbacks use for crash breadcrumbs. onStart resizes the shown window, onDestroyView releases
 * bindings registered through setUnbinder, and onDestroy hands the fragment to the leak watcher.
 * The toast and finish helpers check the host activity first, so calls made after detachment do
 * nothing.
 */
package com.zenrerio.adverts.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.squareup.leakcanary.RefWatcher;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base for the app's dialog fragments: builds the fragment graph and lets the subclass inject
 * itself, logs lifecycle breadcrumbs, sizes the dialog window once it is shown and releases the
 * view bindings and the fragment (leak watch) when they go away.
 */
public abstract class BaseDialogFragment extends RxDialogFragment implements FragmentScreen {
    /**
     * These fields are filled only when the subclass's inject runs in onAttach, and are null
     * before that.
     */
    @Inject
    public Timber.Tree timber;
    @Inject
    public RefWatcher refWatcher;
    @Inject
    public CrashUtils crashUtils;

    private FragmentComponent mFragmentComponent;
    private Unbinder mUnbinder;

    public abstract void inject(FragmentComponent component);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The guard keeps a reattached fragment from rebuilding the component and injecting twice.
        // Injection must happen here because onCreate, which follows onAttach, already uses
        // crashUtils.
        if (mFragmentComponent == null) {
            mFragmentComponent = FragmentComponent.Initializer.init(this, false);
            inject(mFragmentComponent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        crashUtils.logFragmentLifecycleEvent(LifecycleEvent.ON_CREATE, getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logged before super, so the breadcrumb exists even if creating the view throws.
        crashUtils.logFragmentLifecycleEvent(LifecycleEvent.ON_CREATE_VIEW, getClass().getSimpleName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        crashUtils.logFragmentLifecycleEvent(LifecycleEvent.ON_ACTIVITY_CREATED, getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is shown.
        if (getDialog() != null && getDialog().getWindow() != null) {
            setUpDialogDimensions();
        }
    }

    /**
     * Default size: the screen width less the dialog margin, and the content's height.
     */
    protected void setUpDialogDimensions() {
        // getDimension returns pixels; for example, a 1080 pixel wide screen with a 32 pixel
        // margin gives a 1048 pixel window.
        int width = (int) (getResources().getDisplayMetrics().widthPixels
                - getResources().getDimension(R.dimen.base_dialog_horizontal_margin));
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        // Cleared after unbinding, so a second onDestroyView does nothing until a new unbinder is
        // set.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        crashUtils.logFragmentLifecycleEvent(LifecycleEvent.ON_DESTROY, getClass().getSimpleName());
        // Watched last, after super, since the fragment is expected to be collected from here on.
        refWatcher.watch(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        crashUtils.logFragmentLifecycleEvent(LifecycleEvent.ON_DETACH, getClass().getSimpleName());
    }

    public void setUnbinder(Unbinder unbinder) {
        mUnbinder = unbinder;
    }

    @Override
    public FragmentComponent getFragmentComponent() {
        return mFragmentComponent;
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // Streams composed with this stop at the fragment's DESTROY event.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public boolean isAlive() {
        return isAdded() && getActivity() != null && !isRemoving() && !isDetached();
    }

    @Override
    public void displayToast(@StringRes int stringRes) {
        // A dialog still alive after its host has gone gets no toast instead of failing.
        if (getBaseActivity() != null) {
            getBaseActivity().showToast(stringRes);
        }
    }

    @Override
    public void displayToast(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showToast(message);
        }
    }

    @Override
    public void endParentActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public Fragment getAsFragment() {
        return this;
    }

    /**
     * The host must be an AdvertsBaseActivity or the cast throws; the method returns null when the
     * fragment is detached.
     */
    public AdvertsBaseActivity getBaseActivity() {
        return (AdvertsBaseActivity) getActivity();
    }
}
