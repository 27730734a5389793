package com.zenrerio.adverts.verification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.screens.base.SlideInBottomScreen;
import com.zenrerio.adverts.utils.extensions.ActivityLifecycleExtensionsKt;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

@Metadata(bv = {1, 0, 2}, d1 = {"\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u00012\u00020\u0002B\u000f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005B\u0017\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bB\u001f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u0010\u00100\u001a\u00020\u001c2\b\u00101\u001a\u0004\u0018\u00010&J\b\u00102\u001a\u00020\u001cH\u0002J\u0006\u00103\u001a\u00020\u001cJ\u000e\u00104\u001a\u00020\u001c2\u0006\u00105\u001a\u000206J,\u00107\u001a\u00020\u001c2\b\u0010%\u001a\u0004\u0018\u00010&2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001b2\f\u00108\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001bR(\u0010\f\u001a\f\u0012\u0004\u0012\u00020\u000e0\rj\u0002`\u000f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u0016\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u001c\u0018\u00010\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u001d\u001a\n\u0012\u0004\u0012\u00020\u001c\u0018\u00010\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u001e\u001a\u00020\u001fX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010 \"\u0004\b!\u0010\"R\u001a\u0010#\u001a\u00020\u001fX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010 \"\u0004\b$\u0010\"R\u0010\u0010%\u001a\u0004\u0018\u00010&X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010'\u001a\u00020(8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010*\"\u0004\b+\u0010,R\u0014\u0010-\u001a\u00020\0X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b.\u0010/\u00a8\u00069"}, d2 = {"Lcom/zenrerio/adverts/verification/AutoVerifySmsProgressView;", "Landroid/widget/RelativeLayout;", "Lcom/zenrerio/adverts/screens/base/SlideInBottomScreen;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attributes", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyle", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "activityLifecycle", "Lrx/subjects/BehaviorSubject;", "Landroid/content/Intent;", "Lcom/zenrerio/adverts/utils/ActivityLifecycle;", "getActivityLifecycle", "()Lrx/subjects/BehaviorSubject;", "setActivityLifecycle", "(Lrx/subjects/BehaviorSubject;)V", "buttonHelper", "Lcom/zenrerio/adverts/helpers/ButtonHelper;", "getButtonHelper", "()Lcom/zenrerio/adverts/helpers/ButtonHelper;", "setButtonHelper", "(Lcom/zenrerio/adverts/helpers/ButtonHelper;)V", "closeAction", "Lkotlin/Function0;", "", "enterCodeAction", "isAnimating", "", "()Z", "setAnimating", "(Z)V", "isShowing", "setShowing", "phoneNumber", "", "subscriptions", "Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "getSubscriptions", "()Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "setSubscriptions", "(Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;)V", "view", "getView", "()Lcom/zenrerio/adverts/verification/AutoVerifySmsProgressView;", "displayVerifyTitleText", "text", "inflateView", "setUpView", "supplyComponent", "component", "Lcom/zenrerio/adverts/modules/di/component/FragmentComponent;", "supplyData", "dismissAction", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class AutoVerifySmsProgressView extends RelativeLayout implements SlideInBottomScreen {
    @Inject
    @NotNull
    public BehaviorSubject<Intent> activityLifecycle;
    @Inject
    @NotNull
    public ButtonHelper buttonHelper;
    private Function0<Unit> closeAction;
    private Function0<Unit> enterCodeAction;
    private boolean isAnimating;
    private boolean isShowing;
    private String phoneNumber;
    @Inject
    @NotNull
    public CompositeSubscriptionFactory subscriptions;
    @NotNull
    private final AutoVerifySmsProgressView view = this;

    @Override
    @NotNull
    public AutoVerifySmsProgressView getView() {
        return this.view;
    }

    @Override
    public boolean isShowing() {
        return this.isShowing;
    }

    @Override
    public void setShowing(boolean showing) {
        this.isShowing = showing;
    }

    @Override
    public boolean isAnimating() {
        return this.isAnimating;
    }

    @Override
    public void setAnimating(boolean animating) {
        this.isAnimating = animating;
    }

    @NotNull
    public final BehaviorSubject<Intent> getActivityLifecycle() {
        BehaviorSubject<Intent> behaviorSubject = this.activityLifecycle;
        if (behaviorSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityLifecycle");
        }
        return behaviorSubject;
    }

    public final void setActivityLifecycle(@NotNull BehaviorSubject<Intent> behaviorSubject) {
        Intrinsics.checkParameterIsNotNull(behaviorSubject, "<set-?>");
        this.activityLifecycle = behaviorSubject;
    }

    @NotNull
    public final CompositeSubscriptionFactory getSubscriptions() {
        CompositeSubscriptionFactory compositeSubscriptionFactory = this.subscriptions;
        if (compositeSubscriptionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptions");
        }
        return compositeSubscriptionFactory;
    }

    public final void setSubscriptions(@NotNull CompositeSubscriptionFactory compositeSubscriptionFactory) {
        Intrinsics.checkParameterIsNotNull(compositeSubscriptionFactory, "<set-?>");
        this.subscriptions = compositeSubscriptionFactory;
    }

    @NotNull
    public final ButtonHelper getButtonHelper() {
        ButtonHelper helper = this.buttonHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonHelper");
        }
        return helper;
    }

    public final void setButtonHelper(@NotNull ButtonHelper buttonHelper) {
        Intrinsics.checkParameterIsNotNull(buttonHelper, "<set-?>");
        this.buttonHelper = buttonHelper;
    }

    public AutoVerifySmsProgressView(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        inflateView();
    }

    public AutoVerifySmsProgressView(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attributes");
        inflateView();
    }

    public AutoVerifySmsProgressView(@NotNull Context context, @NotNull AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attributes");
        inflateView();
    }

    @Override
    public void reset() {
        SlideInBottomScreen.DefaultImpls.reset(this);
    }

    @Override
    public void slideInFromBottom() {
        SlideInBottomScreen.DefaultImpls.slideInFromBottom(this);
    }

    @Override
    public void slideOutToBottom() {
        SlideInBottomScreen.DefaultImpls.slideOutToBottom(this);
    }

    public final void setUpView() {
        ((TextView) findViewById(R.id.text_verify_title)).setText(getContext().getString(R.string.loading_sending_sms));
        TextView textView = (TextView) findViewById(R.id.text_verify_message);
        textView.setText(getContext().getString(R.string.text_verifying_number, new Object[]{this.phoneNumber}));
        CompositeSubscriptionFactory closeSubscriptions = this.subscriptions;
        if (closeSubscriptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptions");
        }
        ButtonHelper closeButtonHelper = this.buttonHelper;
        if (closeButtonHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonHelper");
        }
        ImageView imageView = (ImageView) findViewById(R.id.image_close);
        Subscription closeSubscription = closeButtonHelper.throttleClicks(imageView).subscribe((Action1) new Action1<Void>() {
            @Override
            public void call(Void v) {
                Function0<Unit> action = AutoVerifySmsProgressView.this.closeAction;
                if (action != null) {
                    action.invoke();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(closeSubscription, "buttonHelper.throttleCli\u2026{ closeAction?.invoke() }");
        RxExtensionsKt.plus(closeSubscriptions, closeSubscription);
        CompositeSubscriptionFactory enterCodeSubscriptions = this.subscriptions;
        if (enterCodeSubscriptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptions");
        }
        ButtonHelper enterCodeButtonHelper = this.buttonHelper;
        if (enterCodeButtonHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonHelper");
        }
        Button button = (Button) findViewById(R.id.button_enter_code);
        Subscription enterCodeSubscription = enterCodeButtonHelper.throttleClicks(button).subscribe((Action1) new Action1<Void>() {
            @Override
            public void call(Void v) {
                Function0<Unit> action = AutoVerifySmsProgressView.this.enterCodeAction;
                if (action != null) {
                    action.invoke();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(enterCodeSubscription, "buttonHelper.throttleCli\u2026nvoke()\n                }");
        RxExtensionsKt.plus(enterCodeSubscriptions, enterCodeSubscription);
        BehaviorSubject<Intent> behaviorSubject = this.activityLifecycle;
        if (behaviorSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityLifecycle");
        }
        // Drop the click subscriptions once the activity is destroyed
        ActivityLifecycleExtensionsKt.listenToDestroy(behaviorSubject).subscribe((Action1) new Action1<Intent>() {
            @Override
            public void call(Intent intent) {
                AutoVerifySmsProgressView.this.getSubscriptions().unsubscribe();
            }
        });
    }

    public final void supplyComponent(@NotNull FragmentComponent fragmentComponent) {
        Intrinsics.checkParameterIsNotNull(fragmentComponent, "component");
        fragmentComponent.inject(this);
    }

    public final void supplyData(@Nullable String phoneNumber, @NotNull Function0<Unit> enterCodeAction, @NotNull Function0<Unit> dismissAction) {
        Intrinsics.checkParameterIsNotNull(enterCodeAction, "enterCodeAction");
        Intrinsics.checkParameterIsNotNull(dismissAction, "dismissAction");
        this.phoneNumber = phoneNumber;
        this.enterCodeAction = enterCodeAction;
        this.closeAction = dismissAction;
        setUpView();
    }

    public final void displayVerifyTitleText(@Nullable String title) {
        TextView textView = (TextView) findViewById(R.id.text_verify_title);
        textView.setText(title);
    }

    private final void inflateView() {
        LayoutInflater.from(getContext()).inflate(R.layout.auto_sms_verify_progress, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.WHITE);
        setClickable(true);
    }
}
