package com.zenrerio.adverts.verification;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import b.e.b.j;
import b.g_2;

import com.google.android.gms.auth.api.a.b_2;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.b.c_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.g;

import d.i.a_2;
import d.l;

@g_2(bv = {1, 0, 2}, d1 = "\0t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u0002B\u001f\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0010\u0010\u0005\u001a\f\u0012\u0004\u0012\u00020\u00070\u0006j\u0002`\b\u00a2\u0006\u0002\u0010\tJ\u000e\u0010\u001d\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00190\u001eJ\u0012\u0010\u001f\u001a\u00020 2\b\u0010!\u001a\u0004\u0018\u00010\"H\u0016J\u0010\u0010#\u001a\u00020 2\u0006\u0010$\u001a\u00020%H\u0016J\u0010\u0010&\u001a\u00020 2\u0006\u0010'\u001a\u00020(H\u0016J\u000e\u0010)\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00190\u001eJ\u0006\u0010*\u001a\u00020 R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u001b\u0010\u0005\u001a\f\u0012\u0004\u0012\u00020\u00070\u0006j\u0002`\b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0012\u001a\n \u0014*\u0004\u0018\u00010\u00130\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u0015\u001a\n \u0014*\u0004\u0018\u00010\u00160\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R&\u0010\u0017\u001a\u001a\u0012\u0006\u0012\u0004\u0018\u00010\u0019 \u0014*\f\u0012\u0006\u0012\u0004\u0018\u00010\u0019\u0018\u00010\u00180\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u001a\u001a\n \u0014*\u0004\u0018\u00010\u001b0\u001bX\u0082\u0004\u00a2\u0006\u0002\n\0R&\u0010\u001c\u001a\u001a\u0012\u0006\u0012\u0004\u0018\u00010\u0019 \u0014*\f\u0012\u0006\u0012\u0004\u0018\u00010\u0019\u0018\u00010\u00180\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006+", d2 = {"Lcom/zenrerio/adverts/verification/VerifySmsClient;", "Lcom/google/android/gms/common/api/GoogleApiClient$ConnectionCallbacks;", "Lcom/google/android/gms/common/api/GoogleApiClient$OnConnectionFailedListener;", "activity", "Landroid/support/v7/app/AppCompatActivity;", "activityLifecycle", "Lrx/subjects/BehaviorSubject;", "Landroid/content/Intent;", "Lcom/zenrerio/adverts/utils/ActivityLifecycle;", "(Landroid/support/v7/app/AppCompatActivity;Lrx/subjects/BehaviorSubject;)V", "getActivity", "()Landroid/support/v7/app/AppCompatActivity;", "getActivityLifecycle", "()Lrx/subjects/BehaviorSubject;", "activityResultSubscription", "Lrx/Subscription;", "autoVerifySmsReceiver", "Lcom/zenrerio/adverts/verification/AutoVerifySmsReceiver;", "googleApiClient", "Lcom/google/android/gms/common/api/GoogleApiClient;", "kotlin.jvm.PlatformType", "hintRequest", "Lcom/google/android/gms/auth/api/credentials/HintRequest;", "readPhoneNumberSubject", "Lrx/subjects/PublishSubject;", "", "smsRetrieverClient", "Lcom/google/android/gms/auth/api/phone/SmsRetrieverClient;", "verifySmsCodeSubject", "listenToSmsVerificationCode", "Lrx/Observable;", "onConnected", "", "data", "Landroid/os/Bundle;", "onConnectionFailed", "result", "Lcom/google/android/gms/common/ConnectionResult;", "onConnectionSuspended", "statusCode", "", "readPhoneNumber", "stopListeningToSmsVerificationCode", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class VerifySmsClient implements g.b_2, g.c_2 {
    private AutoVerifySmsReceiver autoVerifySmsReceiver;
    private final AppCompatActivity activity;
    private final a_2<Intent> activityLifecycle;
    private final g googleApiClient;
    private final b_2 smsRetrieverClient;
    private final l activityResultSubscription;
    private final HintRequest hintRequest;
    private final d.i.b_2<String> readPhoneNumberSubject;
    private final d.i.b_2<String> verifySmsCodeSubject;

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    public final a_2<Intent> getActivityLifecycle() {
        return this.activityLifecycle;
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    public VerifySmsClient(AppCompatActivity activity, a_2<Intent> behaviorSubject) {
        j.b(activity, "activity");
        j.b(behaviorSubject, "activityLifecycle");
        this.activity = activity;
        this.activityLifecycle = behaviorSubject;
        this.googleApiClient = new g.a_2(this.activity).a(com.google.android.gms.auth.api.a_2.d).a((g.b_2) this)
                .a((g.c_2) this).a();
        this.smsRetrieverClient = com.google.android.gms.auth.api.a.a_2.a(this.activity);
        this.hintRequest = new HintRequest.a_2().a().b();
        this.readPhoneNumberSubject = d.i.b_2.g();
        this.verifySmsCodeSubject = d.i.b_2.g();
        this.googleApiClient.e();
        // Delivers the phone number picked in the hint dialog (request code 33), or null if none was picked
        this.activityResultSubscription = this.activityLifecycle.a(VerifySmsClient$1.INSTANCE).b(new d.c.b_2<Intent>() {
            @Override
            public final void call(Intent intent) {
                int requestCode = intent.getIntExtra("RequestCode", -1);
                int resultCode = intent.getIntExtra("Resultcode", -1);
                if (requestCode == 33) {
                    switch (resultCode) {
                        case -1: {
                            String phoneNumber = ((Credential) intent.getParcelableExtra("com.google.android.gms.credentials.Credential"))
                                    .a();
                            VerifySmsClient.this.readPhoneNumberSubject.onNext(phoneNumber);
                            break;
                        }
                        default:
                            VerifySmsClient.this.readPhoneNumberSubject.onNext(null);
                            break;
                    }
                }
            }
        });
        // Releases the SMS receiver when the activity lifecycle ends
        this.activityLifecycle.a(VerifySmsClient$3.INSTANCE).b(new d.c.b_2<Intent>() {
            @Override
            public final void call(Intent intent) {
                if (VerifySmsClient.this.autoVerifySmsReceiver != null) {
                    VerifySmsClient.this.getActivity().unregisterReceiver(VerifySmsClient.this.autoVerifySmsReceiver);
                    VerifySmsClient.this.autoVerifySmsReceiver = null;
                }
            }
        });
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        j.b(connectionResult, "result");
        if (connectionResult.a()) {
            try {
                connectionResult.a(this.activity, 23);
            } catch (IntentSender.SendIntentException e) {
                this.googleApiClient.e();
            }
        }
    }

    public final d.e_2<String> readPhoneNumber() {
        try {
            PendingIntent pendingIntent = com.google.android.gms.auth.api.a_2.g.a(this.googleApiClient, this.hintRequest);
            this.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 33, null, 0, 0, 0);
            d.e_2<String> result = this.readPhoneNumberSubject.c().f();
            j.a(result, "readPhoneNumberSubject.asObservable().take(1)");
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final d.e_2<String> listenToSmsVerificationCode() {
        c_2<Void> retrieverTask = this.smsRetrieverClient.a();
        d.e_2 resultObservable = this.verifySmsCodeSubject.c();
        if (this.autoVerifySmsReceiver == null) {
            this.autoVerifySmsReceiver = new AutoVerifySmsReceiver();
            this.activity.registerReceiver(this.autoVerifySmsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
        }
        AutoVerifySmsReceiver autoVerifySmsReceiver = this.autoVerifySmsReceiver;
        if (autoVerifySmsReceiver != null) {
            resultObservable = d.e_2.a(resultObservable, autoVerifySmsReceiver.listenToSmsCode());
        }
        retrieverTask.a(new com.google.android.gms.b.b_2() {
            @Override
            public final void onFailure(Exception exception) {
                j.b(exception, "it");
                VerifySmsClient.this.verifySmsCodeSubject.onNext(null);
            }
        });
        d.e_2 firstResult = resultObservable.f();
        j.a(firstResult, "resultObservable.take(1)");
        return firstResult;
    }

    public final void stopListeningToSmsVerificationCode() {
        if (this.autoVerifySmsReceiver != null) {
            this.activity.unregisterReceiver(this.autoVerifySmsReceiver);
            this.autoVerifySmsReceiver = null;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
