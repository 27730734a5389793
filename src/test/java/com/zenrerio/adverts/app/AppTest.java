/*
 * Runs under Robolectric with the app's own App class, so the app-wide component is already built
 * when the test starts. The test compares instances rather than values. The static accessor, the
 * component's app and its profile manager must be the very objects App holds. Activity components
 * built for two activities must share that profile manager, while each gets its own lifecycle
 * object.
 */
package com.zenrerio.adverts.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.modules.di.component.ActivityComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App builds the app-wide graph at start-up, injects itself from it, and every activity's component
 * is built on top of that one graph.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void activitiesShareTheAppGraphButGetTheirOwnScope() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.Companion.getApp());
        assertSame(app, app.getAppComponent().app());
        assertSame(app.getProfileManager(), app.getAppComponent().profileManager());
        // The message cache already holds a value once start-up is done.
        assertNotNull(app.getMessageCache().get());

        AppCompatActivity first = Robolectric.buildActivity(AppCompatActivity.class).get();
        AppCompatActivity second = Robolectric.buildActivity(AppCompatActivity.class).get();
        // Both components come from the same initializer on two separate activities, so any object
        // they share has to come from the app graph.
        ActivityComponent firstComponent = ActivityComponent.Initializer.init(first, false);
        ActivityComponent secondComponent = ActivityComponent.Initializer.init(second, false);

        assertSame(first, firstComponent.activity());
        assertSame(app.getProfileManager(), firstComponent.profileManager());
        assertSame(firstComponent.profileManager(), secondComponent.profileManager());
        // Asking one component twice gives the same lifecycle, and asking two components gives
        // two, so the lifecycle is scoped to each activity component.
        assertSame(firstComponent.activityLifecycle(), firstComponent.activityLifecycle());
        assertNotSame(firstComponent.activityLifecycle(), secondComponent.activityLifecycle());
    }
}
