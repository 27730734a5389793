package com.zenrerio.adverts.verification;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;

import rx.subjects.BehaviorSubject;
import rx.Subscription;
import rx.functions.Func1;

@Metadata(bv = {1, 0, 2}, d1 = "\0t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u0002B\u001f\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0010\u0010\u0005\u001a\f\u0012\u0004\u0012\u00020\u00070\u0006j\u0002`\b\u00a2\u0006\u0002\u0010\tJ\u000e\u0010\u001d\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00190\u001eJ\u0012\u0010\u001f\u001a\u00020 2\b\u0010!\u001a\u0004\u0018\u00010\"H\u0016J\u0010\u0010#\u001a\u00020 2\u0006\u0010$\u001a\u00020%H\u0016J\u0010\u0010&\u001a\u00020 2\u0006\u0010'\u001a\u00020(H\u0016J\u000e\u0010)\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00190\u001eJ\u0006\u0010*\u001a\u00020 R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u001b\u0010\u0005\u001a\f\u0012\u0004\u0012\u00020\u00070\u0006j\u0002`\b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0012\u001a\n \u0014*\u0004\u0018\u00010\u00130\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u0015\u001a\n \u0014*\u0004\u0018\u00010\u00160\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R&\u0010\u0017\u001a\u001a\u0012\u0006\u0012\u0004\u0018\u00010\u0019 \u0014*\f\u0012\u0006\u0012\u0004\u0018\u00010\u0019\u0018\u00010\u00180\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u001a\u001a\n \u0014*\u0004\u0018\u00010\u001b0\u001bX\u0082\u0004\u00a2\u0006\u0002\n\0R&\u0010\u001c\u001a\u001a\u0012\u0006\u0012\u0004\u0018\u00010\u0019 \u0014*\f\u0012\u0006\u0012\u0004\u0018\u00010\u0019\u0018\u00010\u00180\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006+", d2 = {"Lcom/zenrerio/adverts/verification/VerifySmsClient;", "Lcom/google/android/gms/common/api/GoogleApiClient$ConnectionCallbacks;", "Lcom/google/android/gms/common/api/GoogleApiClient$OnConnectionFailedListener;", "activity", "Landroid/support/v7/app/AppCompatActivity;", "activityLifecycle", "Lrx/subjects/BehaviorSubject;", "Landroid/content/Intent;", "Lcom/zenrerio/adverts/utils/ActivityLifecycle;", "(Landroid/support/v7/app/AppCompatActivity;Lrx/subjects/BehaviorSubject;)V", "getActivity", "()Landroid/support/v7/app/AppCompatActivity;", "getActivityLifecycle", "()Lrx/subjects/BehaviorSubject;", "activityResultSubscription", "Lrx/Subscription;", "autoVerifySmsReceiver", "Lcom/zenrerio/adverts/verification/AutoVerifySmsReceiver;", "googleApiClient", "Lcom/google/android/gms/common/api/GoogleApiClient;", "kotlin.jvm.PlatformType", "hintRequest", "Lcom/google/android/gms/auth/api/credentials/HintRequest;", "readPhoneNumberSubject", "Lrx/subjects/PublishSubject;", "", "smsRetrieverClient", "Lcom/google/android/gms/auth/api/phone/SmsRetrieverClient;", "verifySmsCodeSubject", "listenToSmsVerificationCode", "Lrx/Observable;", "onConnected", "", "data", "Landroid/os/Bundle;", "onConnectionFailed", "result", "Lcom/google/android/gms/common/ConnectionResult;", "onConnectionSuspended", "statusCode", "", "readPhoneNumber", "stopListeningToSmsVerificationCode", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class VerifySmsClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private AutoVerifySmsReceiver autoVerifySmsReceiver;
    private final AppCompatActivity activity;
    private final BehaviorSubject<Intent> activityLifecycle;
    private final GoogleApiClient googleApiClient;
    private final SmsRetrieverClient smsRetrieverClient;
    private final Subscription activityResultSubscription;
    private final HintRequest hintRequest;
    private final rx.subjects.PublishSubject<String> readPhoneNumberSubject;
    private final rx.subjects.PublishSubject<String> verifySmsCodeSubject;

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    public final BehaviorSubject<Intent> getActivityLifecycle() {
        return this.activityLifecycle;
    }

    @Override
    public final void onConnected(Bundle data) {
    }

    @Override
    public final void onConnectionSuspended(int statusCode) {
    }

    public VerifySmsClient(AppCompatActivity activity, BehaviorSubject<Intent> behaviorSubject) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(behaviorSubject, "activityLifecycle");
        this.activity = activity;
        this.activityLifecycle = behaviorSubject;
        this.googleApiClient = new GoogleApiClient.Builder(this.activity).addApi(com.google.android.gms.auth.api.Auth.CREDENTIALS_API).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        this.smsRetrieverClient = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this.activity);
        this.hintRequest = new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();
        this.readPhoneNumberSubject = rx.subjects.PublishSubject.create();
        this.verifySmsCodeSubject = rx.subjects.PublishSubject.create();
        this.googleApiClient.connect();
        // Delivers the phone number picked in the hint dialog (RequestCode.READ_PHONE_NUMBER), or null if none was picked
        this.activityResultSubscription = this.activityLifecycle.filter(ActivityResultFilter.INSTANCE).subscribe(new rx.functions.Action1<Intent>() {
            @Override
            public final void call(Intent intent) {
                int requestCode = intent.getIntExtra("RequestCode", -1);
                int resultCode = intent.getIntExtra("Resultcode", -1);
                if (requestCode == RequestCode.READ_PHONE_NUMBER) {
                    switch (resultCode) {
                        case Activity.RESULT_OK: {
                            String phoneNumber = ((Credential) intent.getParcelableExtra("com.google.android.gms.credentials.Credential"))
                                    .getId();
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
        this.activityLifecycle.filter(DestroyFilter.INSTANCE).subscribe(new rx.functions.Action1<Intent>() {
            @Override
            public final void call(Intent intent) {
                if (VerifySmsClient.this.autoVerifySmsReceiver != null) {
                    VerifySmsClient.this.getActivity().unregisterReceiver(VerifySmsClient.this.autoVerifySmsReceiver);
                    VerifySmsClient.this.autoVerifySmsReceiver = null;
                }
                VerifySmsClient.this.googleApiClient.disconnect();
                VerifySmsClient.this.activityResultSubscription.unsubscribe();
            }
        });
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Intrinsics.checkParameterIsNotNull(connectionResult, "result");
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(this.activity, RequestCode.RESOLVE_ERROR);
            } catch (IntentSender.SendIntentException e) {
                this.googleApiClient.connect();
            }
        }
    }

    public final rx.Observable<String> readPhoneNumber() {
        try {
            PendingIntent pendingIntent = com.google.android.gms.auth.api.Auth.CredentialsApi.getHintPickerIntent(this.googleApiClient, this.hintRequest);
            this.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), RequestCode.READ_PHONE_NUMBER, null, 0, 0, 0);
            rx.Observable<String> result = this.readPhoneNumberSubject.asObservable().take(1);
            Intrinsics.checkExpressionValueIsNotNull(result, "readPhoneNumberSubject.asObservable().take(1)");
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final rx.Observable<String> listenToSmsVerificationCode() {
        Task<Void> retrieverTask = this.smsRetrieverClient.startSmsRetriever();
        rx.Observable resultObservable = this.verifySmsCodeSubject.asObservable();
        if (this.autoVerifySmsReceiver == null) {
            this.autoVerifySmsReceiver = new AutoVerifySmsReceiver();
            this.activity.registerReceiver(this.autoVerifySmsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
        }
        AutoVerifySmsReceiver autoVerifySmsReceiver = this.autoVerifySmsReceiver;
        if (autoVerifySmsReceiver != null) {
            resultObservable = rx.Observable.merge(resultObservable, autoVerifySmsReceiver.listenToSmsCode());
        }
        retrieverTask.addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                Intrinsics.checkParameterIsNotNull(exception, "it");
                VerifySmsClient.this.verifySmsCodeSubject.onNext(null);
            }
        });
        rx.Observable firstResult = resultObservable.take(1);
        Intrinsics.checkExpressionValueIsNotNull(firstResult, "resultObservable.take(1)");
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

    @Metadata(bv = {1, 0, 2}, d1 = "\0\u0010\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "data", "Landroid/content/Intent;", "kotlin.jvm.PlatformType", "call"}, k = 3, mv = {1, 1, 7})
    private static final class ActivityResultFilter<T, R> implements Func1 {
        public static final ActivityResultFilter INSTANCE = new ActivityResultFilter();

        ActivityResultFilter() {
        }

        @Override
        public Object call(Object obj) {
            return Boolean.valueOf(call((Intent) obj));
        }

        // Matches the lifecycle event carrying an activity result
        public final boolean call(Intent intent) {
            return intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_ACTIVITY_RESULT;
        }
    }

    @Metadata(bv = {1, 0, 2}, d1 = "\0\u0010\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "data", "Landroid/content/Intent;", "kotlin.jvm.PlatformType", "call"}, k = 3, mv = {1, 1, 7})
    private static final class DestroyFilter<T, R> implements Func1 {
        public static final DestroyFilter INSTANCE = new DestroyFilter();

        DestroyFilter() {
        }

        @Override
        public Object call(Object obj) {
            return Boolean.valueOf(call((Intent) obj));
        }

        // Matches the lifecycle event after which the SMS receiver is released
        public final boolean call(Intent intent) {
            return intent.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_DESTROY;
        }
    }
}
