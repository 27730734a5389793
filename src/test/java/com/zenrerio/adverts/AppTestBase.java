package com.zenrerio.adverts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.customview.login.LoginInputView;
import com.zenrerio.adverts.customview.text.TopHintEditText;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import server.Server;

/**
 * Base of the tests that run the app against the backend stand-in: starts the stand-in on a free
 * port before the app starts, and points the app's base URLs (BaseUrlModule's settings) at it.
 * It also holds what the job tests share: starting screens, logging in through the app's own form,
 * laying a window out as a phone does, and reading what it shows.
 */
public abstract class AppTestBase {

    protected static Server backend;

    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Server.start(0);
        pointTheAppAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static void pointTheAppAt(Server backend) {
        for (String api : new String[] {"old", "new", "touch"}) {
            System.setProperty("adverts.url." + api, backend.baseUrl() + "/" + api + "/");
        }
    }

    /** The app makes its default EventBus and Rx main-thread scheduler once per process; each test starts the app anew. */
    @Before
    public void forgetTheEarlierAppsEventBus() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        rx.android.schedulers.AndroidSchedulers.reset();
        // The home screen asks to rate the app until it is answered (the Zendesk stand-in); the job tests
        // start as a user who has answered, and the rating's own test asks it again.
        rateTheApp(true);
    }

    protected static void rateTheApp(boolean answered) {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("zendesk_rate_my_app", Context.MODE_PRIVATE)
                .edit().putBoolean("answered", answered).commit();
    }

    /** Destroys this test's activities, so the next test's app does not post to them (EventBus is static). */
    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the test itself
            }
        }
        started.clear();
    }

    /** Starts a screen as the system does (create, start, resume, visible) and lays its window out. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        layOut(controller.get());
        return controller.get();
    }

    /** Starts the home screen and logs in through the app's own login form. */
    protected MainActivity logIn(String user, String password) throws Exception {
        MainActivity main = start(MainActivity.class, null);
        boolean[] done = new boolean[2];
        LoginInputView form = new LoginInputView(main);
        // Attached, so that ButterKnife's click debouncer gets its re-enable post run.
        main.addContentView(form, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        form.setEventListener(new LoginInputView.EventListener() {
            @Override public void onForgotLinkClicked() { }
            @Override public void onLoggedIn() { done[0] = true; }
            @Override public void onLoginFailed() { done[1] = true; }
            @Override public void onUserInputValidated(boolean allInputsValid) { }
        });
        ((TopHintEditText) form.findViewById(R.id.input_username_email)).setInputFieldText(user);
        ((TopHintEditText) form.findViewById(R.id.input_password)).setInputFieldText(password);
        form.findViewById(R.id.button_log_in).performClick();
        assertTrue("login failed: " + ((TextView) form.findViewById(R.id.text_error_message)).getText(),
                waitUntil(() -> done[0] || done[1]) && done[0]);
        ((ViewGroup) form.getParent()).removeView(form);
        return main;
    }

    /** Runs the main looper until the condition holds (the app's calls to the stand-in are async). */
    protected static boolean waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Measures and lays the window out at 1080x1920, as a phone does, then scrolls each list and
     * scroll view through to its end and back, laying out at each step: what a user sees of a screen.
     */
    protected static <T extends Activity> T layOut(T activity) {
        View decor = activity.getWindow().getDecorView();
        layOutWindow(decor);
        for (View list : findAll(decor, View.class)) {
            if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null) {
                RecyclerView recycler = (RecyclerView) list;
                for (int p = 0; p < recycler.getAdapter().getItemCount(); p++) {
                    recycler.scrollToPosition(p);
                    layOutWindow(decor);
                }
                recycler.scrollToPosition(0);
            } else if (list instanceof AbsListView && ((AbsListView) list).getAdapter() != null) {
                AbsListView absList = (AbsListView) list;
                for (int p = 0; p < absList.getAdapter().getCount(); p++) {
                    absList.setSelection(p);
                    layOutWindow(decor);
                }
                absList.setSelection(0);
            } else if (list instanceof ScrollView || list instanceof NestedScrollView) {
                list.scrollTo(0, Integer.MAX_VALUE / 2);
                layOutWindow(decor);
                list.scrollTo(0, 0);
            }
        }
        layOutWindow(decor);
        return activity;
    }

    private static void layOutWindow(View decor) {
        ShadowLooper.idleMainLooper();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    /** ButterKnife debounces clicks with a static flag that a posted runnable resets; a test's end can drop that post. */
    @Before
    public void clicksAreEnabled() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Taps the home-screen result with this title and starts the ad screen it asks for. */
    protected AdDetailsActivity open(MainActivity main, String title) throws Exception {
        RecyclerView list = main.findViewById(R.id.list_search_results);
        assertTrue(title + " not listed", waitUntil(() -> {
            // The home search lists a page at a time: scrolling down brings the next.
            layOut(main);
            list.scrollBy(0, 3000);
            layOut(main);
            return rowTitled(list, title) != null;
        }));
        tap(rowTitled(list, title).findViewById(R.id.holder_ad));
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AdDetailsActivity.class.getName(), started.getComponent().getClassName());
        AdDetailsActivity ad = start(AdDetailsActivity.class, started);
        assertTrue(title + " not shown", waitUntil(() -> findText(decor(ad), title) != null));
        return layOut(ad);
    }

    /** The row of a list of ads whose title is this, the list scrolled to it; or null. */
    protected static View rowTitled(RecyclerView list, String title) {
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.text_title);
                if (text != null && title.equals(text.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    protected static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The reports the stand-in holds. */
    @SuppressWarnings("unchecked")
    protected static List<Object> reports() throws Exception {
        java.lang.reflect.Field store = backend.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(backend);
        java.lang.reflect.Field reports = st.getClass().getDeclaredField("reports");
        reports.setAccessible(true);
        return (List<Object>) reports.get(st);
    }

    /**
     * Taps a view as a finger does: scrolls it into its window first, and fails unless it is then
     * shown there with a size (a view that a user can't see or reach can't be tapped).
     */
    protected static void tap(View view) {
        View window = view.getRootView();
        int[] at = new int[2];
        // A screen that late content scrolls back to its top (the ad screen does) is scrolled again, as a finger would.
        for (int i = 0; i < 20; i++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper();
            view.getLocationInWindow(at);
            if (at[1] + view.getHeight() > 0 && at[1] < window.getHeight()) {
                break;
            }
            java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
        }
        assertTrue(view + " can't be tapped: " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1],
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] + view.getWidth() > 0
                        && at[1] + view.getHeight() > 0 && at[0] < window.getWidth() && at[1] < window.getHeight());
        view.performClick();
    }

    /**
     * Lays a web page's screen out and checks it as a user sees it: the toolbar shown at the top, the page filling
     * the rest (Robolectric's WebView measures itself 0x0, so its frame is measured, and the page fills its frame).
     */
    protected static void assertPageUnderToolbar(Activity web) {
        layOut(web);
        View toolbar = web.findViewById(R.id.toolbar);
        View page = web.findViewById(R.id.webview);
        View frame = (View) page.getParent();
        int[] bar = new int[2];
        int[] at = new int[2];
        toolbar.getLocationInWindow(bar);
        frame.getLocationInWindow(at);
        assertTrue("toolbar not shown: " + toolbar.getHeight() + " high at " + bar[1], toolbar.isShown() && toolbar.getHeight() > 0 && bar[1] == 0);
        assertEquals("page's frame " + frame.getWidth() + "x" + frame.getHeight() + " at " + at[0] + "," + at[1],
                Arrays.asList(0, bar[1] + toolbar.getHeight(), page.getRootView().getWidth(), page.getRootView().getHeight()),
                Arrays.asList(at[0], at[1], frame.getWidth(), at[1] + frame.getHeight()));
        assertTrue("page not shown or not filling its frame", page.isShown()
                && page.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                && page.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The view whose text is this (shown or not, as in a closed drawer), or null. */
    protected static TextView findText(View view, String text) {
        for (TextView shown : findAll(view, TextView.class)) {
            if (text.contentEquals(shown.getText())) {
                return shown;
            }
        }
        return null;
    }

    /** Every text that is shown under this view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView shown : findAll(view, TextView.class)) {
            if (shown.isShown() && shown.getText().length() > 0) {
                out.add(shown.getText().toString());
            }
        }
        return out;
    }

    /** Every view of this type under this view, itself included. */
    protected static <V> List<V> findAll(View view, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /** Asks the stand-in over its REST API ("new/...", "old/..."), as the user logged in to the app. */
    protected static String get(Context context, String path) throws Exception {
        String token = context.getSharedPreferences("adverts_persistent_store", Context.MODE_PRIVATE).getString("ACCESS_TOKEN", "");
        String separator = path.contains("?") ? "&" : "?";
        try (InputStream in = new URL(backend.baseUrl() + "/" + path + separator + "access_token=" + token).openStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }
}
