package com.zenrerio.adverts.ads.place.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.extensions.ActivityLifecycleExtensionsKt;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.Subscription;

import javax.inject.Inject;

@Metadata(
   bv = {1, 0, 2},
   d1 = {"\u0000B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\u0002\u0010\tR(\u0010\n\u001a\f\u0012\u0004\u0012\u00020\f0\u000bj\u0002`\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u0017\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0018\u0010\u0019R\u001e\u0010\u001a\u001a\u00020\u001b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001f\u00a8\u0006 "},
   d2 = {"Lcom/zenrerio/adverts/ads/place/search/CategorySearchFooterViewHolder;", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "component", "Lcom/zenrerio/adverts/modules/di/component/ActivityComponent;", "rootView", "Landroid/view/View;", "noCategoryClickAction", "Lkotlin/Function0;", "", "(Lcom/zenrerio/adverts/modules/di/component/ActivityComponent;Landroid/view/View;Lkotlin/jvm/functions/Function0;)V", "activityLifecycle", "Lrx/subjects/BehaviorSubject;", "Landroid/content/Intent;", "Lcom/zenrerio/adverts/utils/ActivityLifecycle;", "getActivityLifecycle", "()Lrx/subjects/BehaviorSubject;", "setActivityLifecycle", "(Lrx/subjects/BehaviorSubject;)V", "buttonHelper", "Lcom/zenrerio/adverts/helpers/ButtonHelper;", "getButtonHelper", "()Lcom/zenrerio/adverts/helpers/ButtonHelper;", "setButtonHelper", "(Lcom/zenrerio/adverts/helpers/ButtonHelper;)V", "getNoCategoryClickAction", "()Lkotlin/jvm/functions/Function0;", "subscriptions", "Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "getSubscriptions", "()Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "setSubscriptions", "(Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;)V", "Adverts_advertsCarsRelease"},
   k = 1,
   mv = {1, 1, 7}
)
public final class CategorySearchFooterViewHolder extends RecyclerView.ViewHolder {
   @Inject
   public BehaviorSubject<Intent> activityLifecycle;
   @Inject
   public ButtonHelper buttonHelper;
   @Inject
   public CompositeSubscriptionFactory subscriptions;
   private final Function0<Unit> noCategoryClickAction;

   public final Function0<Unit> getNoCategoryClickAction() {
      return this.noCategoryClickAction;
   }

   public CategorySearchFooterViewHolder(ActivityComponent component, View rootView, Function0<Unit> noCategoryClickAction) {
      super(rootView);
      Intrinsics.checkParameterIsNotNull(component, "component");
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
      Intrinsics.checkParameterIsNotNull(noCategoryClickAction, "noCategoryClickAction");
      this.noCategoryClickAction = noCategoryClickAction;
      component.inject(this);
      CompositeSubscriptionFactory subscriptions = this.subscriptions;
      if (subscriptions == null) {
         Intrinsics.throwUninitializedPropertyAccessException("subscriptions");
      }

      ButtonHelper buttonHelper = this.buttonHelper;
      if (buttonHelper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("buttonHelper");
      }

      RelativeLayout footer = (RelativeLayout)rootView.findViewById(R.id.holder_category_suggestion_footer);
      Subscription subscription = buttonHelper.throttleClicks(footer).subscribe((Action1)(new Action1<Void>() {
         public final void call(Void v) {
            CategorySearchFooterViewHolder.this.getNoCategoryClickAction().invoke();
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(subscription, "buttonHelper.throttleCli…nvoke()\n                }");
      RxExtensionsKt.plus(subscriptions, subscription);
      BehaviorSubject<Intent> activityLifecycle = this.activityLifecycle;
      if (activityLifecycle == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activityLifecycle");
      }

      // Drop the click subscriptions once the hosting activity is destroyed.
      ActivityLifecycleExtensionsKt.listenToDestroy(activityLifecycle).subscribe((Action1)(new Action1<Intent>() {
         public final void call(Intent intent) {
            CategorySearchFooterViewHolder.this.getSubscriptions().unsubscribe();
         }
      }));
   }

   public final BehaviorSubject<Intent> getActivityLifecycle() {
      BehaviorSubject<Intent> activityLifecycle = this.activityLifecycle;
      if (activityLifecycle == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activityLifecycle");
      }

      return activityLifecycle;
   }

   public final void setActivityLifecycle(BehaviorSubject<Intent> activityLifecycle) {
      Intrinsics.checkParameterIsNotNull(activityLifecycle, "<set-?>");
      this.activityLifecycle = activityLifecycle;
   }

   public final CompositeSubscriptionFactory getSubscriptions() {
      CompositeSubscriptionFactory subscriptions = this.subscriptions;
      if (subscriptions == null) {
         Intrinsics.throwUninitializedPropertyAccessException("subscriptions");
      }

      return subscriptions;
   }

   public final void setSubscriptions(CompositeSubscriptionFactory subscriptions) {
      Intrinsics.checkParameterIsNotNull(subscriptions, "<set-?>");
      this.subscriptions = subscriptions;
   }

   public final ButtonHelper getButtonHelper() {
      ButtonHelper buttonHelper = this.buttonHelper;
      if (buttonHelper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("buttonHelper");
      }

      return buttonHelper;
   }

   public final void setButtonHelper(ButtonHelper buttonHelper) {
      Intrinsics.checkParameterIsNotNull(buttonHelper, "<set-?>");
      this.buttonHelper = buttonHelper;
   }
}
