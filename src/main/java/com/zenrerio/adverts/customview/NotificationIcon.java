/*
 * Bell icon with an unread-count badge that follows an RxJava stream of unread counts from
 * NotificationEventsHelper. The activity-taking constructor injects its dependencies through the
 * activity component and then builds the view. The count subscription is held in the injected
 * composite, which is unsubscribed when the activity lifecycle subject emits a destroy event. Taps
 * anywhere on the view go to the NotificationIconListener.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;

import rx.subjects.BehaviorSubject;

import javax.inject.Inject;

public class NotificationIcon extends LinearLayout implements View.OnClickListener {

    /**
     * Largest number the badge shows; any higher count is displayed as this value.
     */
    private static final int MAX_NOTIFICATION_COUNT = 999;
    private NotificationIconListener mNotificationIconListener;
    private TextView mNotificationCount;

    @Inject BehaviorSubject<Intent> mActivityLifecycle;
    @Inject CompositeSubscriptionFactory mSubscriptions;
    @Inject NotificationEventsHelper mNotificationHelper;

    public interface NotificationIconListener {
        void onIconClicked();
    }

    /**
     * Injection must happen before init, because init subscribes through the injected helper and
     * composite.
     */
    public NotificationIcon(AdvertsBaseActivity context, NotificationIcon.NotificationIconListener listener) {
        super(context);
        this.mNotificationIconListener = listener;
        context.getActivityComponent().inject(this);
        init();
    }

    public NotificationIcon(Context context) {
        this(context, null);
    }

    public NotificationIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Shared by the Context constructors; unlike the activity constructor it neither injects nor
     * inflates, so mNotificationCount stays null and setUnreadNotificationsCount does nothing.
     */
    public NotificationIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View view) {
        if(mNotificationIconListener != null) {
            mNotificationIconListener.onIconClicked();
        }
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.TRANSPARENT);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.notification_icon, this, true);

        ImageView notificationLogo = (ImageView) findViewById(R.id.bell_icon);
        mNotificationCount = (TextView) findViewById(R.id.notification_count);

        notificationLogo.setImageResource(R.drawable.notification_selector);

        mNotificationCount.setVisibility(VISIBLE);

        // Set on the whole layout, so a tap on either the bell or the badge reaches onClick.
        setOnClickListener(this);

        // Counts are observed on the main thread because each one updates the badge view.
        mSubscriptions.add(mNotificationHelper.getUnreadNotificationCount()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    setUnreadNotificationsCount(count);
                }));

        // unsubscribe once the hosting activity reports its destroy event (6)
        mActivityLifecycle.filter(lifecycleIntent -> lifecycleIntent.getIntExtra("ActivityLifecycleEvent",
                -1) == LifecycleEvent.ON_DESTROY)
                .subscribe(destroyedTrigger -> {
                    mSubscriptions.unsubscribe();
                });

    }

    /**
     * A count of zero or less hides the badge; otherwise 1500 is shown as 999 and 5 as 5.
     */
    final void setUnreadNotificationsCount(int count) {
        if (mNotificationCount != null) {
            if (count <= 0) {
                mNotificationCount.setVisibility(GONE);
            } else {
                if(count > MAX_NOTIFICATION_COUNT) {
                    count = MAX_NOTIFICATION_COUNT;
                }
                mNotificationCount.setVisibility(VISIBLE);
                mNotificationCount.setText(String.valueOf(count));
            }
        }
    }
}
