/*
 * Runs email verification as a sequence of fragments in one content container. It opens on the
 * send-code screen, pushes the change-email screen onto the back stack, and switches to the
 * code-sent screen, each step driven by EmailVerificationListener callbacks. An EventBus
 * registration held from onCreate to onDestroy lets a CloseVerificationEvent finish the activity.
 */
package com.zenrerio.adverts.activities.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.event.bus.navigation.CloseVerificationEvent;
import com.zenrerio.adverts.fragments.verification.ChangeVerificationEmailFragment;
import com.zenrerio.adverts.fragments.verification.EmailVerificationCodeSentFragment;
import com.zenrerio.adverts.fragments.verification.SendEmailVerificationCodeFragment;
import com.zenrerio.adverts.interfaces.EmailVerificationListener;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvertsEmailVerificationActivity extends AdvertsBaseActivity
        implements EmailVerificationListener {

    /**
     * It is used right after super.onCreate, so injection must have filled it by the time onCreate
     * reaches the register call.
     */
    @Inject
    EventBus mEventBus;

    public AdvertsEmailVerificationActivity() {

    }

    /**
     * The flag travels under the "FromAdPlacement" key, the same key onCreate reads with false as
     * the default, so an intent built without it behaves as false.
     */
    public static Intent getStartIntent(final Context context, final boolean fromAdPlacement) {
        final Intent startIntent = new Intent(context, AdvertsEmailVerificationActivity.class);
        startIntent.putExtra("FromAdPlacement", fromAdPlacement);
        return startIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets onEvent receive events. The matching unregister in onDestroy
        // must stay, or the bus keeps a reference to the destroyed activity.
        mEventBus.register(this);
        setUpToolbar();
        setToolbarTitle(getString(R.string.title_email_verification));

        final boolean isFromAdPlacement = getIntent().getBooleanExtra("FromAdPlacement", false);

        if (savedInstanceState == null) {
            final SendEmailVerificationCodeFragment fragment =
                    SendEmailVerificationCodeFragment.getInstance(isFromAdPlacement);
            // Plain commit throws if state was already saved. After recreation, the restored
            // fragment is kept.
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content, fragment, SendEmailVerificationCodeFragment.class.getName());
            transaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_fragment);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void showEnterVerificationCodeScreen() {
        // Pops the change-email entry and everything above it if it is present, so Back no longer
        // returns there; when no entry has that name, nothing is popped. The pop is queued before
        // the replace below, so it runs first.
        getSupportFragmentManager().popBackStack(
                ChangeVerificationEmailFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

        final EmailVerificationCodeSentFragment fragment = new EmailVerificationCodeSentFragment();
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment, EmailVerificationCodeSentFragment.class.getName());
        transaction.commit();
    }

    @Override
    public void showChangeEmailScreen() {
        final ChangeVerificationEmailFragment fragment = new ChangeVerificationEmailFragment();
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The back stack entry is named after the class, which is the name
        // showEnterVerificationCodeScreen pops by.
        transaction.addToBackStack(ChangeVerificationEmailFragment.class.getName());
        transaction.replace(R.id.content, fragment, ChangeVerificationEmailFragment.class.getName());
        transaction.commit();
    }

    /**
     * Delivered on the main thread whichever thread posts the event, and it closes the whole flow
     * whatever fragment is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CloseVerificationEvent event) {
        finish();
    }


    @Override
    public void inject(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
