package com.zenrerio.adverts.toolbar;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

/**
 * A toolbar whose views report throttled clicks (one per second) on the main thread. Its
 * subscriptions end when the hosting activity is destroyed.
 */
public class SearchToolbar extends Toolbar {

    @Inject
    BehaviorSubject<Intent> activityLifecycle;
    @Inject
    CompositeSubscriptionFactory subscriptions;
    @Inject
    Scheduler mainThread;
    @Inject
    ButtonHelper buttonHelper;

    public SearchToolbar(AdvertsBaseActivity activity) {
        super(activity);
        activity.getActivityComponent().inject(this);
        subscriptions.add(activityLifecycle
                .filter(intent -> intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_DESTROY)
                .subscribe(intent -> subscriptions.unsubscribe()));
    }

    /**
     * Clicks on the given view of this toolbar, at most one a second, delivered on the main thread.
     */
    public Observable<Void> clicks(View view) {
        return buttonHelper.throttleClicks(view).observeOn(mainThread);
    }
}
