package com.zenrerio.adverts.modules.di.component;

import com.zenrerio.adverts.dialogs.ReportDialog;
import com.zenrerio.adverts.dialogs.SendPmDialog;
import com.zenrerio.adverts.dialogs.ad.RelistAdDialog;
import com.zenrerio.adverts.dialogs.ad.SoldAdSuccessDialog;
import com.zenrerio.adverts.dialogs.ad.WithdrawAdSuccessDialog;
import com.zenrerio.adverts.dialogs.comment.AcceptOfferDialog;
import com.zenrerio.adverts.dialogs.comment.CancelOfferDialog;
import com.zenrerio.adverts.dialogs.comment.PlaceOfferDialog;
import com.zenrerio.adverts.dialogs.comment.PostCommentDialog;
import com.zenrerio.adverts.dialogs.comment.RequestItemDialog;
import com.zenrerio.adverts.modules.activity.ActivityModule;
import com.zenrerio.adverts.modules.analytics.SkupeNetModule;
import com.zenrerio.adverts.modules.helper.ActivityHelperModule;
import com.zenrerio.adverts.modules.rx.RxModule;
import com.zenrerio.adverts.presenters.dialogs.AcceptOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.CancelOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.CloseAdDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.PlaceOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.PostCommentDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.RelistAdDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.ReportDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.RequestItemDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.SendPmDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.SoldAdSuccessDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.WithdrawAdSuccessDialogPresenterImp;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * ActivityComponent built from one AppComponent plus the activity-level modules. Instances come
 * only from Builder, whose constructor is private to this class.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Collects modules before construction. ActivityModule, ActivityHelperModule and AppComponent
   * have no default and must be supplied. RxModule and SkupeNetModule fall back to no-argument
   * instances.
   */
  public static final class Builder {
    private SkupeNetModule skupeNetModule;

    private AppComponent appComponent;

    private ActivityModule activityModule;

    private RxModule rxModule;

    private ActivityHelperModule activityHelperModule;

    /**
     * Private so a Builder can only be created from inside this class.
     */
    private Builder() {
    }

    /**
     * Required modules are checked here, not in the setters, so they may be set in any order. When
     * several are missing, the first failing check decides the message: ActivityModule, then
     * ActivityHelperModule, then AppComponent.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // An explicitly set RxModule is kept. A fresh default is made only when none was given.
      if (rxModule == null) {
       this.rxModule = new RxModule();
      }
      if (activityHelperModule == null) {
        throw new IllegalStateException(ActivityHelperModule.class.getCanonicalName() + " must be set");
      }
      // Same defaulting rule as RxModule: a supplied SkupeNetModule always wins.
      if (skupeNetModule == null) {
       this.skupeNetModule = new SkupeNetModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component is created only after every required module is present and the optional ones
      // have defaults, so construction never sees a null module.
      return new DaggerActivityComponent(this);
    }

    /**
     * Each setter rejects null immediately with a NullPointerException rather than deferring to
     * build(). Calling a setter twice replaces the earlier value. The builder itself is returned
     * for chaining.
     */
    public Builder skupeNetModule(SkupeNetModule skupeNetModule) {
      this.skupeNetModule = Preconditions.checkNotNull(skupeNetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder activityHelperModule(ActivityHelperModule activityHelperModule) {
      this.activityHelperModule = Preconditions.checkNotNull(activityHelperModule);
      return this;
    }
  }

  /**
   * Non-static inner class, so each instance is tied to the enclosing DaggerActivityComponent that
   * created it. It holds one MembersInjector per dialog and presenter type it can inject.
   */
  private final class DialogComponentImpl implements DialogComponent {
    private MembersInjector<ReportDialog> reportDialogMembersInjector;

    private MembersInjector<AcceptOfferDialog> acceptOfferDialogMembersInjector;

    private MembersInjector<PlaceOfferDialog> placeOfferDialogMembersInjector;

    private MembersInjector<PostCommentDialog> postCommentDialogMembersInjector;

    private MembersInjector<RequestItemDialog> requestItemDialogMembersInjector;

    private MembersInjector<CloseAdDialogPresenterImp> closeAdDialogPresenterImpMembersInjector;

    private MembersInjector<RelistAdDialog> relistAdDialogMembersInjector;

    private MembersInjector<RelistAdDialogPresenterImp> relistAdDialogPresenterImpMembersInjector;

    private MembersInjector<SoldAdSuccessDialog> soldAdSuccessDialogMembersInjector;

    private MembersInjector<SoldAdSuccessDialogPresenterImp> soldAdSuccessDialogPresenterImpMembersInjector;

    private MembersInjector<WithdrawAdSuccessDialog> withdrawAdSuccessDialogMembersInjector;

    private MembersInjector<WithdrawAdSuccessDialogPresenterImp> withdrawAdSuccessDialogPresenterImpMembersInjector;

    private MembersInjector<SendPmDialog> sendPmDialogMembersInjector;

    private MembersInjector<SendPmDialogPresenterImp> sendPmDialogPresenterImpMembersInjector;

    private MembersInjector<ReportDialogPresenterImp> reportDialogPresenterImpMembersInjector;

    private MembersInjector<AcceptOfferDialogPresenterImp> acceptOfferDialogPresenterImpMembersInjector;

    private MembersInjector<CancelOfferDialog> cancelOfferDialogMembersInjector;

    private MembersInjector<CancelOfferDialogPresenterImp> cancelOfferDialogPresenterImpMembersInjector;

    private MembersInjector<PlaceOfferDialogPresenterImp> placeOfferDialogPresenterImpMembersInjector;

    private MembersInjector<PostCommentDialogPresenterImp> postCommentDialogPresenterImpMembersInjector;

    private MembersInjector<RequestItemDialogPresenterImp> requestItemDialogPresenterImpMembersInjector;

    /**
     * Every inject overload hands its argument to the MembersInjector of exactly that type. Java
     * picks the overload from the argument's compile-time type. A subclass passed through a
     * variable of a listed type is therefore injected with the listed type's injector, and its own
     * members are left untouched.
     */
    @Override
    public void inject(CloseAdDialogPresenterImp closeAdDialogPresenterImp) {
      closeAdDialogPresenterImpMembersInjector.injectMembers(closeAdDialogPresenterImp);
    }

    @Override
    public void inject(RelistAdDialog relistAdDialog) {
      relistAdDialogMembersInjector.injectMembers(relistAdDialog);
    }

    @Override
    public void inject(RelistAdDialogPresenterImp relistAdDialogPresenterImp) {
      relistAdDialogPresenterImpMembersInjector.injectMembers(relistAdDialogPresenterImp);
    }

    @Override
    public void inject(SoldAdSuccessDialog soldAdSuccessDialog) {
      soldAdSuccessDialogMembersInjector.injectMembers(soldAdSuccessDialog);
    }

    @Override
    public void inject(SoldAdSuccessDialogPresenterImp soldAdSuccessDialogPresenterImp) {
      soldAdSuccessDialogPresenterImpMembersInjector.injectMembers(soldAdSuccessDialogPresenterImp);
    }

    @Override
    public void inject(WithdrawAdSuccessDialog withdrawAdSuccessDialog) {
      withdrawAdSuccessDialogMembersInjector.injectMembers(withdrawAdSuccessDialog);
    }

    @Override
    public void inject(WithdrawAdSuccessDialogPresenterImp withdrawAdSuccessDialogPresenterImp) {
      withdrawAdSuccessDialogPresenterImpMembersInjector.injectMembers(withdrawAdSuccessDialogPresenterImp);
    }

    @Override
    public void inject(SendPmDialog sendPmDialog) {
      sendPmDialogMembersInjector.injectMembers(sendPmDialog);
    }

    @Override
    public void inject(SendPmDialogPresenterImp sendPmDialogPresenterImp) {
      sendPmDialogPresenterImpMembersInjector.injectMembers(sendPmDialogPresenterImp);
    }

    @Override
    public void inject(ReportDialog reportDialog) {
      reportDialogMembersInjector.injectMembers(reportDialog);
    }

    @Override
    public void inject(ReportDialogPresenterImp reportDialogPresenterImp) {
      reportDialogPresenterImpMembersInjector.injectMembers(reportDialogPresenterImp);
    }

    @Override
    public void inject(AcceptOfferDialog acceptOfferDialog) {
      acceptOfferDialogMembersInjector.injectMembers(acceptOfferDialog);
    }

    @Override
    public void inject(AcceptOfferDialogPresenterImp acceptOfferDialogPresenterImp) {
      acceptOfferDialogPresenterImpMembersInjector.injectMembers(acceptOfferDialogPresenterImp);
    }

    @Override
    public void inject(CancelOfferDialog cancelOfferDialog) {
      cancelOfferDialogMembersInjector.injectMembers(cancelOfferDialog);
    }

    @Override
    public void inject(CancelOfferDialogPresenterImp cancelOfferDialogPresenterImp) {
      cancelOfferDialogPresenterImpMembersInjector.injectMembers(cancelOfferDialogPresenterImp);
    }

    @Override
    public void inject(PlaceOfferDialog placeOfferDialog) {
      placeOfferDialogMembersInjector.injectMembers(placeOfferDialog);
    }

    @Override
    public void inject(PlaceOfferDialogPresenterImp placeOfferDialogPresenterImp) {
      placeOfferDialogPresenterImpMembersInjector.injectMembers(placeOfferDialogPresenterImp);
    }

    @Override
    public void inject(PostCommentDialog postCommentDialog) {
      postCommentDialogMembersInjector.injectMembers(postCommentDialog);
    }

    @Override
    public void inject(PostCommentDialogPresenterImp postCommentDialogPresenterImp) {
      postCommentDialogPresenterImpMembersInjector.injectMembers(postCommentDialogPresenterImp);
    }

    @Override
    public void inject(RequestItemDialog requestItemDialog) {
      requestItemDialogMembersInjector.injectMembers(requestItemDialog);
    }

    @Override
    public void inject(RequestItemDialogPresenterImp requestItemDialogPresenterImp) {
      requestItemDialogPresenterImpMembersInjector.injectMembers(requestItemDialogPresenterImp);
    }
  }
}
