package com.zenrerio.adverts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.squareup.leakcanary.RefWatcher;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.screens.base.ContextScreen;
import com.zenrerio.adverts.screens.base.DialogScreen;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.zenrerio.adverts.screens.base.ToastScreen;
import com.zenrerio.adverts.screens.base.ToolbarScreen;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.MockUtil;

import javax.inject.Inject;

import rx.Observable;
import timber.log.Timber;

/**
 * Base fragment which all adverts fragments should subclass. It mirrors AdvertsBaseActivity:
 * it builds the fragment's Dagger graph and injects the shared fields, owns the subscriptions of
 * the fragment, releases the ButterKnife bindings, and passes errors, progress, toasts, dialogs
 * and toolbar titles on to the hosting AdvertsBaseActivity.
 */
public abstract class AdvertsBaseFragment extends RxFragment implements ContextScreen, DialogScreen,
        FragmentScreen, LoadingScreen, NetworkScreen, ToastScreen, ToolbarScreen {

    @Inject protected XitiManager xitiManager;
    @Inject protected AnalyticsManager analyticsManager;
    @Inject protected Timber.Tree timber;
    @Inject @NonNull public CompositeSubscriptionFactory subscriptions;
    @Inject protected RefWatcher refWatcher;
    @Inject public CrashUtils crashUtils;

    /**
     * Built once per fragment instance, when its base activity already holds its own component.
     */
    protected FragmentComponent component;
    private Unbinder mUnbinder;

    /**
     * Subclasses hand their own type to the component here, so that their fields are injected.
     */
    public abstract void inject(FragmentComponent fragmentComponent);

    /*-------------- LIFECYCLE METHODS ----------------*/

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logLifecycleEvent(1);
    }

    @Override
    @CallSuper
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Fragments restored while their activity is still in super.onCreate() are attached before
        // the activity has built its component, so they are injected here instead.
        injectIfNeeded();
        logLifecycleEvent(100);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        injectIfNeeded();
        logLifecycleEvent(101);
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        // The bound views belong to the view being destroyed, so the bindings go with it.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        logLifecycleEvent(6);
        // Subscriptions are released before super.onDestroy(), so no callback reaches this
        // fragment once it is destroyed.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
        if (refWatcher != null) {
            refWatcher.watch(this);
        }
    }

    @Override
    @CallSuper
    public void onDetach() {
        logLifecycleEvent(102);
        super.onDetach();
    }

    /*-------------- DEPENDENCIES ----------------*/

    private void injectIfNeeded() {
        if (component == null) {
            AdvertsBaseActivity baseActivity = getBaseActivity();
            if (baseActivity != null && baseActivity.getActivityComponent() != null) {
                component = FragmentComponent.Initializer.init(this, MockUtil.isMockMode());
                inject(component);
            }
        }
    }

    private void logLifecycleEvent(int event) {
        if (crashUtils != null) {
            crashUtils.logFragmentLifecycleEvent(event, getClass().getSimpleName());
        }
    }

    @Override
    public FragmentComponent getFragmentComponent() {
        return component;
    }

    public XitiManager getXitiManager() {
        return xitiManager;
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    /**
     * The unbinder is run in onDestroyView. A second call replaces the first without running it.
     */
    public void setUnbinder(Unbinder unbinder) {
        mUnbinder = unbinder;
    }

    /*-------------- HOST ACTIVITY ----------------*/

    /**
     * Null while the fragment is not attached, or when its host is not an AdvertsBaseActivity.
     */
    @Override
    @Nullable
    public AdvertsBaseActivity getBaseActivity() {
        return getActivity() instanceof AdvertsBaseActivity ? (AdvertsBaseActivity) getActivity() : null;
    }

    public boolean isAttached() {
        return isAdded() && getActivity() != null;
    }

    @Override
    public boolean isAlive() {
        return isAttached() && !isRemoving() && !isDetached();
    }

    @Override
    public Fragment getAsFragment() {
        return this;
    }

    @Override
    public void endParentActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    /**
     * Called by the base activity, from the last fragment to the first, when the action button of
     * its bottom message bar is tapped. The bar is already hidden at that point; subclasses repeat
     * the request that the error code stands for.
     */
    @CallSuper
    public void actionButtonClicked(int errorCode) {
        if (timber != null) {
            timber.i("Action button clicked: " + errorCode + " in " + getClass().getSimpleName());
        }
    }

    /**
     * Emits true at once for a logged-in user, otherwise shows the login screen of the activity.
     */
    public Observable<Boolean> logInIfNeeded(boolean shouldVerifyEmail, boolean smsVerificationStep) {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity == null) {
            return Observable.just(false);
        }
        return baseActivity.logInIfNeeded(shouldVerifyEmail, smsVerificationStep);
    }

    public void setContentLoaded() {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.setContentLoaded();
        }
    }

    /*-------------- TOOLBAR ----------------*/

    /**
     * A null title clears the activity's toolbar title.
     */
    @Override
    public void displayToolbarTitle(@Nullable String title) {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.setToolbarTitle(title);
        }
    }

    public void setToolbarTitle(@StringRes int title) {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.setToolbarTitle(title);
        }
    }

    /**
     * A null subtitle clears the activity's toolbar subtitle.
     */
    public void displayToolbarSubtitle(@Nullable String subtitle) {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.setToolbarSubtitle(subtitle);
        }
    }

    /**
     * Throttled clicks on the host activity's toolbar; completes at once when no
     * AdvertsBaseActivity hosts the fragment.
     */
    public Observable<Void> listenToToolbarClicks() {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity == null) {
            return Observable.empty();
        }
        return baseActivity.listenToToolbarClicks();
    }

    /*-------------- ERRORS ----------------*/

    public void displayError(String errorMsg, int retryCode) {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.displayError(errorMsg, retryCode);
        }
    }

    public void hideError() {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.hideError();
        }
    }

    @Override
    public void onNetworkError() {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.onNetworkError();
        }
    }

    @Override
    public void onNetworkError(int retryCode) {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.onNetworkError(retryCode);
        }
    }

    /*-------------- PROGRESS, TOASTS AND DIALOGS ----------------*/

    @Override
    public void showProgress(String message, boolean isCancelable) {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.showProgress(message, isCancelable);
        }
    }

    @Override
    public void dismissProgress() {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.dismissProgress();
        }
    }

    @Override
    public void showToast(@StringRes int message) {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.showToast(message);
        }
    }

    @Override
    public void showToast(@Nullable String message) {
        AdvertsBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.showToast(message);
        }
    }

    @Override
    public void displayToast(@StringRes int stringRes) {
        showToast(stringRes);
    }

    @Override
    public void displayToast(String message) {
        showToast(message);
    }

    @Override
    public void showDialog(String title, String message) {
        DialogScreen.DefaultImpls.showDialog(this, title, message);
    }

    @Override
    public void showDialog(String title, String message, Fragment targetFragment, int requestCode) {
        DialogScreen.DefaultImpls.showDialog(this, title, message, targetFragment, requestCode);
    }

    @Override
    public void showDialog(String title, String message, String positiveText, String negativeText,
                           Fragment targetFragment, int requestCode) {
        DialogScreen.DefaultImpls.showDialog(this, title, message, positiveText, negativeText,
                targetFragment, requestCode);
    }
}
