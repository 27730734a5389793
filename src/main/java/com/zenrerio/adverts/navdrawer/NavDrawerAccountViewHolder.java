/*
 * Binds the drawer's account row from ProfileManager through bindAccount. bindAccount runs at
 * construction, on every attach and on every profile refresh. onAttached adds a refresh
 * subscription to the injected subscriptions holder and onDetached clears it, so the two must be
 * called in pairs. Separately, the constructor subscribes to the activity lifecycle subject and
 * unsubscribes the holder when a destroy event arrives.
 */
package com.zenrerio.adverts.navdrawer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

/**
 * The drawer's account row: the user's avatar and name when logged in, a log-in prompt otherwise.
 * While attached it follows profile refreshes.
 */
public class NavDrawerAccountViewHolder extends RecyclerView.ViewHolder {

    @Inject BehaviorSubject<Intent> activityLifecycle;
    @Inject ProfileManager profileManager;
    @Inject CompositeSubscriptionFactory subscriptions;
    @Inject Scheduler mainThread;
    @Inject Picasso picasso;
    @Inject EventBus eventBus;
    @Inject ProfileEventsManager profileEventsManager;

    private final ImageView mAvatar;
    private final TextView mName;

    public NavDrawerAccountViewHolder(FragmentViewHolderComponent component, View rootView,
                                      final Function0<Unit> accountClickListener) {
        super(rootView);
        component.inject(this);
        mAvatar = (ImageView) rootView.findViewById(R.id.image_account_avatar);
        mName = (TextView) rootView.findViewById(R.id.text_account_name);
        rootView.setOnClickListener(view -> accountClickListener.invoke());

        // The row's subscriptions end when the hosting activity is destroyed.
        activityLifecycle
                .filter(intent -> intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_DESTROY)
                .subscribe(intent -> subscriptions.unsubscribe());
        // Binds once here so the row is already filled before it is first attached.
        bindAccount();
    }

    /**
     * Rebinds first because the profile may have changed while the row was detached, and only then
     * follows refreshes. Each attach adds another subscription, so without the clear in onDetached
     * a re-attached row would bind once per earlier attach.
     */
    public void onAttached() {
        bindAccount();
        subscriptions.add(profileEventsManager.listenToProfileRefresh()
                .observeOn(mainThread)
                .subscribe(refreshed -> bindAccount()));
    }

    public void onDetached() {
        subscriptions.clear();
    }

    private void bindAccount() {
        PrivateProfile profile = profileManager.getPrivateProfile();
        // A logged-in user whose profile is not yet loaded gets the log-in prompt, the same as a
        // logged-out user, until a later refresh rebinds the row.
        if (profileManager.isLoggedIn() && profile != null) {
            mName.setText(profile.getUserName());
            picasso.load(profile.getAvatarUrl())
                    .placeholder(R.drawable.icon_empty_user_circular)
                    .transform(new CircleTransform(false))
                    .into(mAvatar);
        } else {
            mName.setText(R.string.button_log_in);
            mAvatar.setImageResource(R.drawable.icon_empty_user_circular);
        }
    }
}
