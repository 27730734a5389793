/*
 * Inflates its layout. When its context is an AdvertsBaseActivity, it also gets its fields
 * injected and turns each throttled click on the enable-location button into a permission request,
 * whose result goes to onPermissionResult. The click subscription sits in the injected composite,
 * which is unsubscribed when the activity lifecycle subject emits a destroy event.
 */
package com.zenrerio.adverts.search.nearby;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * Shown over the nearby results while the location cannot be used: its button asks for the
 * location permission and, once granted, opens the system location settings if location is off.
 * The view hides itself when both are in place.
 */
public class NearbyPermissionView extends LinearLayout {

    @Inject AppCompatActivity activity;
    @Inject BehaviorSubject<Intent> activityLifecycle;
    @Inject LocationApiClient locationApiClient;
    @Inject ButtonHelper buttonHelper;
    @Inject PermissionHelper permissionHelper;
    @Inject CompositeSubscriptionFactory subscriptions;
    @Inject AppUtils appUtils;

    public NearbyPermissionView(Context context) {
        super(context);
        init(context);
    }

    public NearbyPermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_nearby_permission, this, true);
        // Injection needs the activity component; in any other context the injected fields stay
        // null, so the wiring below must not run.
        if (!(context instanceof AdvertsBaseActivity)) {
            return;
        }
        ((AdvertsBaseActivity) context).getActivityComponent().inject(this);
        subscriptions.add(buttonHelper.throttleClicks(findViewById(R.id.button_enable_location))
                .flatMap(click -> permissionHelper.askForPermissions(true))
                .subscribe(this::onPermissionResult));
        // Lifecycle intents carry the event as an int extra, read as -1 when absent, so only
        // ON_DESTROY intents end the click subscription.
        activityLifecycle
                .filter(intent -> intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_DESTROY)
                .subscribe(intent -> subscriptions.unsubscribe());
    }

    /**
     * Runs after an asynchronous permission request, so the activity is checked before any UI
     * work. If permission is granted and location is on, the view hides. If permission is granted
     * and location is off, the settings open and the view stays until a later click finds location
     * on.
     */
    void onPermissionResult(boolean granted) {
        if (!granted || appUtils.isActivityDestroyed(activity)) {
            return;
        }
        if (locationApiClient.isLocationEnabled()) {
            setVisibility(GONE);
        } else {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }
}
