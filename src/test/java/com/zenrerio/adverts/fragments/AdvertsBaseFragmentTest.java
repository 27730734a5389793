/*
 * Attaches a minimal subclass of the base fragment to a plain FragmentActivity and checks its
 * lifecycle and fallback behaviour. Removing the fragment runs its teardown, which must call the
 * view unbinder once and unsubscribe what was added to its subscription factory. With no app
 * activity as host, the injection path and the host-dependent calls must do nothing and must not
 * fail.
 */
package com.zenrerio.adverts.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import butterknife.Unbinder;
import rx.Subscription;
import rx.subscriptions.BooleanSubscription;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvertsBaseFragmentTest {

    public static class PlainFragment extends AdvertsBaseFragment {
        /**
         * Counts calls to inject, so the test can see whether the base class ever asked for
         * injection.
         */
        int injections;

        @Override
        public void inject(FragmentComponent fragmentComponent) {
            injections++;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The base class's own view setup runs first. A real view is then returned, so the
            // fragment has a view to tear down when it is removed.
            super.onCreateView(inflater, container, savedInstanceState);
            return new FrameLayout(inflater.getContext());
        }
    }

    private FragmentActivity activity;
    private PlainFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new PlainFragment();
        // Nothing injects this field in this host, so the test supplies the factory itself before
        // the fragment is attached.
        fragment.subscriptions = new CompositeSubscriptionFactory();
        // commitNow attaches the fragment synchronously, so it is already in the activity's state
        // when each test body begins.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void releasesBindingsWithTheViewAndSubscriptionsOnDestroy() {
        final int[] unbinds = {0};
        fragment.setUnbinder(new Unbinder() {
            @Override
            public void unbind() {
                unbinds[0]++;
            }
        });
        Subscription request = BooleanSubscription.create();
        fragment.subscriptions.add(request);
        assertTrue(fragment.isAlive());

        // Removal with commitNow runs the fragment's destroy steps before the asserts below.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        assertEquals(1, unbinds[0]);
        assertTrue(request.isUnsubscribed());
        assertFalse(fragment.isAlive());
    }

    @Test
    public void outsideAnAdvertsActivityNothingIsInjectedAndLoginIsRefused() {
        // The host is a plain FragmentActivity rather than the app's base activity, so no base
        // activity is found and inject is never called.
        assertNull(fragment.getBaseActivity());
        assertEquals(0, fragment.injections);
        assertNull(fragment.getFragmentComponent());
        // Login is refused by emitting a single false rather than by an error.
        assertFalse(fragment.logInIfNeeded(false, false).toBlocking().single());
        // Messages meant for the host activity are dropped instead of failing.
        fragment.displayToolbarTitle("title");
        fragment.showToast("message");
        fragment.onNetworkError(27);
        fragment.dismissProgress();
    }
}
