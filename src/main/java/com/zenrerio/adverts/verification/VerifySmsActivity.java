package com.zenrerio.adverts.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SMS verification of the user's phone number: the number step, then the code step. The
 * verification type says what asked for it: 1 sign-up / ad placement, 2 buy now, 3 comment,
 * 4 payment. The screen closes once the number is verified.
 */
public class VerifySmsActivity extends AdvertsBaseActivity
        implements VerifySmsNumberFragment.Listener {

    public static final Companion Companion = new Companion();
    static final String EXTRA_VERIFICATION_TYPE = "VerificationType";

    @Inject EventBus mEventBus;

    private long mVerificationType;

    public static final class Companion {
        private Companion() {
        }

        public final Intent getInstance(Context context, long verificationType) {
            Intent intent = new Intent(context, VerifySmsActivity.class);
            intent.putExtra(EXTRA_VERIFICATION_TYPE, verificationType);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVerificationType = getIntent().getLongExtra(EXTRA_VERIFICATION_TYPE, 1L);
        mEventBus.register(this);
        // After recreation the fragment manager restores the current step itself.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content, VerifySmsNumberFragment.Companion.getInstance(mVerificationType),
                    VerifySmsNumberFragment.class.getName());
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
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Back first closes the auto-verification overlay of the number step, if it is showing.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(VerifySmsNumberFragment.class.getName());
        if (fragment instanceof VerifySmsNumberFragment && fragment.isVisible()
                && ((VerifySmsNumberFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showVerificationStep(String phoneNumber, String prefix) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, VerifySmsCodeFragment.getInstance(mVerificationType, phoneNumber, prefix),
                VerifySmsCodeFragment.class.getName());
        transaction.addToBackStack(VerifySmsCodeFragment.class.getName());
        transaction.commit();
    }

    /**
     * Either step may verify the number (the number step when the SMS is read automatically); the
     * screen closes once it has.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountVerifiedEvent event) {
        finish();
    }
}
