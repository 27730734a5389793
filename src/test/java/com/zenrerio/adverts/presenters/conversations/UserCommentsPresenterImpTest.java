/*
 * Builds UserCommentsPresenterImp with three java.lang.reflect.Proxy fakes. The OldApi proxy logs
 * each call's method name and arguments into requests and returns the canned Observable. The
 * ActivityComponent proxy fills the presenter's injected fields when the presenter passes itself
 * to the component. The screen proxy logs every other call into calls. Schedulers.immediate is
 * used as the io thread, so the fetch runs on the caller's thread inside
 * startFetchCommentsRequest, and the tests can compare both recorded lists, in order, as soon as
 * it returns.
 */
package com.zenrerio.adverts.presenters.conversations;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.UserComments;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.screens.conversation.UserCommentsScreen;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The comments list asks the old API for the user's comments, first page first, and reports a
 * refused response or a lost connection on the screen with retry code 34.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCommentsPresenterImpTest {

    /**
     * Screen calls in the order they were made, as the method name followed by its arguments; a
     * call without arguments is logged by its name alone.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    private UserCommentsPresenterImp presenter(Observable<UserComments> response) {
        OldApi oldApi = (OldApi) Proxy.newProxyInstance(OldApi.class.getClassLoader(), new Class<?>[]{OldApi.class},
                (proxy, method, args) -> {
                    requests.add(method.getName() + Arrays.toString(args));
                    return response;
                });
        ActivityComponent component = (ActivityComponent) Proxy.newProxyInstance(ActivityComponent.class.getClassLoader(),
                new Class<?>[]{ActivityComponent.class}, (proxy, method, args) -> {
                    // Every call on the component is treated as an injection: its first argument
                    // is cast to the presenter and the fields are set on it, so any other
                    // component call would fail with a ClassCastException.
                    UserCommentsPresenterImp p = (UserCommentsPresenterImp) args[0];
                    p.context = app;
                    p.resources = app.getResources();
                    p.oldApi = oldApi;
                    // Runs the request on the calling thread, so results reach the screen before
                    // startFetchCommentsRequest returns.
                    p.ioThread = Schedulers.immediate();
                    p.subscriptions = new CompositeSubscriptionFactory();
                    return null;
                });
        UserCommentsScreen screen = (UserCommentsScreen) Proxy.newProxyInstance(UserCommentsScreen.class.getClassLoader(),
                new Class<?>[]{UserCommentsScreen.class}, (proxy, method, args) -> {
                    // bindUntilDestroy gets a LifecycleTransformer whose methods return their
                    // first argument, so the stream passes through unchanged; this call is also
                    // kept out of calls.
                    if (method.getName().equals("bindUntilDestroy")) {
                        return Proxy.newProxyInstance(LifecycleTransformer.class.getClassLoader(),
                                new Class<?>[]{LifecycleTransformer.class}, (t, m, a) -> a[0]);
                    }
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        // 42 is the user id handed to the presenter, which then appears as the first argument of
        // getUserComments.
        return new UserCommentsPresenterImp(component, screen, 42L);
    }

    @Test
    public void refusedResponseShowsFetchErrorAndEmptyView() {
        // A UserComments with no fields set stands for a response the presenter refuses.
        presenter(Observable.just(new UserComments())).startFetchCommentsRequest();

        // Exactly one request is made, and it starts with the user id 42.
        assertEquals(Arrays.asList("getUserComments[42, 1, 1]"), requests);
        assertEquals(Arrays.asList(
                "displayError[" + app.getString(R.string.error_fetching_comments) + ", 34]",
                "displayEmptyView[0]",
                "showLoading[false]",
                "updateLoadMore[false]",
                "showSwipeRefreshing[false]"), calls);
    }

    @Test
    public void lostConnectionShowsRetryAndNoConnectionView() {
        presenter(Observable.<UserComments>error(new IOException("offline"))).startFetchCommentsRequest();

        // After a thrown error, the empty view comes last with 1, after loading is switched off.
        // After a refused response, it comes with 0 straight after the error message.
        assertEquals(Arrays.asList(
                "onNetworkError[34]",
                "showLoading[false]",
                "updateLoadMore[false]",
                "showSwipeRefreshing[false]",
                "displayEmptyView[1]"), calls);
    }
}
