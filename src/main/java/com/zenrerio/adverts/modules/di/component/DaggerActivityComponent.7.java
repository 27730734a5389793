package com.zenrerio.adverts.modules.di.component;

import android.content.Context;
import android.content.res.Resources;
import com.zenrerio.adverts.PriceCheckerActivity;
import com.zenrerio.adverts.activities.PriceCheckerDrawerActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.dialogs.ReportDialog;
import com.zenrerio.adverts.dialogs.ReportDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.SendPmDialog;
import com.zenrerio.adverts.dialogs.SendPmDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.ad.CloseAdDialog;
import com.zenrerio.adverts.dialogs.ad.CloseAdDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.ad.RelistAdDialog;
import com.zenrerio.adverts.dialogs.ad.RelistAdDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.ad.SoldAdSuccessDialog;
import com.zenrerio.adverts.dialogs.ad.SoldAdSuccessDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.ad.WithdrawAdSuccessDialog;
import com.zenrerio.adverts.dialogs.ad.WithdrawAdSuccessDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.comment.AcceptOfferDialog;
import com.zenrerio.adverts.dialogs.comment.AcceptOfferDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.comment.CancelOfferDialog;
import com.zenrerio.adverts.dialogs.comment.CancelOfferDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.comment.PlaceOfferDialog;
import com.zenrerio.adverts.dialogs.comment.PlaceOfferDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.comment.PostCommentDialog;
import com.zenrerio.adverts.dialogs.comment.PostCommentDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.comment.RequestItemDialog;
import com.zenrerio.adverts.dialogs.comment.RequestItemDialog_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.ReportApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.wootric.WootricManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.presenters.dialogs.AcceptOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.AcceptOfferDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.CancelOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.CancelOfferDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.CloseAdDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.CloseAdDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.PlaceOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.PlaceOfferDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.PostCommentDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.PostCommentDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.RelistAdDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.RelistAdDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.ReportDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.ReportDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.RequestItemDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.RequestItemDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.SendPmDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.SendPmDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.SoldAdSuccessDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.SoldAdSuccessDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.WithdrawAdSuccessDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.WithdrawAdSuccessDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.InputUtils;
import com.zenrerio.adverts.utils.PhoneUtils;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.WidgetUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;
import logging.util.Logger;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Dagger-generated activity component. Wires the providers and members injectors,
 * exposes the utility accessors and creates the dialog subcomponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Context> provideContextProvider;

  private Provider<InputUtils> inputUtilsProvider;
  private Provider<PhoneUtils> phoneUtilsProvider;
  private Provider<RuleUtils> ruleUtilsProvider;
  private Provider<TimeUtils> timeUtilsProvider;
  private Provider<UrlUtils> urlUtilsProvider;
  private Provider<WidgetUtils> widgetUtilsProvider;
  private Provider<WootricManager> provideWootricManagerProvider;
  private Provider<ButtonHelper> provideButtonHelperProvider;
  private Provider<AdvertsCache> advertsCacheProvider;
  private Provider<AnalyticsManager> analyticsManagerProvider;
  private Provider<XitiManager> xitiManagerProvider;
  private Provider<PersistentMessageCache> persistentResponseCacheProvider;
  private Provider<ProfileManager> profileManagerProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<AmplitudeManager> amplitudeManagerProvider;
  private Provider<AmplitudeUtils> amplitudeUtilsProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<Logger.LogTree> treeProvider;
  private Provider<CardUtils> cardUtilsProvider;
  private Provider<CompositeSubscriptionFactory> provideCompositeSubscription$Adverts_advertsCarsReleaseProvider;
  private Provider<Picasso> picassoProvider;
  /**
   * Converts an error ResponseBody into an AdvertsBaseError. It is shared by the close-ad, relist,
   * send-PM and report presenters.
   */
  private Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorResponseConverterProvider;
  private Provider<OldApiHelper> oldApiHelperProvider;
  private Provider<ReportApi> reportApiProvider;
  private Provider<AdvertApiHelper> advertApiHelperProvider;
  private Provider<ConversationApi> conversationApiProvider;


  private MembersInjector<PriceCheckerActivity> priceCheckerActivityMembersInjector;
  private MembersInjector<PriceCheckerDrawerActivity> priceCheckerDrawerActivityMembersInjector;

  /**
   * Each accessor returns provider.get() on every call and keeps nothing itself. Whether two calls
   * give the same object depends on how that binding is scoped.
   */
  @Override
  public PhoneUtils phoneUtils() {
    return phoneUtilsProvider.get();
  }

  @Override
  public RuleUtils ruleUtils() {
    return ruleUtilsProvider.get();
  }

  @Override
  public TimeUtils timeUtils() {
    return timeUtilsProvider.get();
  }

  @Override
  public UrlUtils urlUtils() {
    return urlUtilsProvider.get();
  }

  @Override
  public WidgetUtils widgetUtils() {
    return widgetUtilsProvider.get();
  }

  @Override
  public WootricManager wootricManager() {
    return provideWootricManagerProvider.get();
  }

  @Override
  public AmplitudeUtils amplitudeUtils() {
    return amplitudeUtilsProvider.get();
  }

  /**
   * Each activity type has its own members injector. This call only fills the members of a
   * PriceCheckerActivity.
   */
  @Override
  public void inject(PriceCheckerActivity activity) {
    priceCheckerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the drawer activity's injector, which is separate from the one for PriceCheckerActivity.
   */
  @Override
  public void inject(PriceCheckerDrawerActivity activity) {
    priceCheckerDrawerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A new subcomponent is built on every call, which re-runs initialize() and re-creates all of
   * its injectors. Callers injecting several dialogs can keep one instance and reuse it.
   */
  @Override
  public DialogComponent dialogComponent() {
    return new DialogComponentImpl();
  }

  /**
   * Inner, non-static class: every injector built here is handed the provider fields of the
   * enclosing component, so all dialog subcomponents share those same provider objects.
   */
  private final class DialogComponentImpl implements DialogComponent {
    private MembersInjector<CloseAdDialog> closeAdDialogMembersInjector;

    private MembersInjector<CancelOfferDialog> cancelOfferDialogMembersInjector;

    private MembersInjector<AcceptOfferDialog> acceptOfferDialogMembersInjector;

    private MembersInjector<CloseAdDialogPresenterImp> closeAdDialogPresenterImpMembersInjector;
    private MembersInjector<WithdrawAdSuccessDialogPresenterImp> withdrawAdSuccessDialogPresenterImpMembersInjector;
    private MembersInjector<RelistAdDialogPresenterImp> relistAdDialogPresenterImpMembersInjector;
    private MembersInjector<SoldAdSuccessDialogPresenterImp> soldAdSuccessDialogPresenterImpMembersInjector;
    private MembersInjector<CancelOfferDialogPresenterImp> cancelOfferDialogPresenterImpMembersInjector;
    private MembersInjector<AcceptOfferDialogPresenterImp> acceptOfferDialogPresenterImpMembersInjector;
    private MembersInjector<ReportDialogPresenterImp> reportDialogPresenterImpMembersInjector;
    private MembersInjector<PostCommentDialogPresenterImp> postCommentDialogPresenterImpMembersInjector;
    private MembersInjector<RequestItemDialogPresenterImp> requestItemDialogPresenterImpMembersInjector;
    private MembersInjector<PlaceOfferDialogPresenterImp> placeOfferDialogPresenterImpMembersInjector;
    private MembersInjector<SendPmDialogPresenterImp> sendPmDialogPresenterImpMembersInjector;
    private MembersInjector<WithdrawAdSuccessDialog> withdrawAdSuccessDialogMembersInjector;
    private MembersInjector<SoldAdSuccessDialog> soldAdSuccessDialogMembersInjector;
    private MembersInjector<SendPmDialog> sendPmDialogMembersInjector;
    private MembersInjector<RelistAdDialog> relistAdDialogMembersInjector;
    private MembersInjector<ReportDialog> reportDialogMembersInjector;
    private MembersInjector<PlaceOfferDialog> placeOfferDialogMembersInjector;

    private MembersInjector<RequestItemDialog> requestItemDialogMembersInjector;
    private MembersInjector<PostCommentDialog> postCommentDialogMembersInjector;

    /**
     * initialize() runs inside the constructor, so every injector field of this class is assigned
     * before the instance is returned to dialogComponent().
     */
    private DialogComponentImpl() {
      initialize();
    }

    /**
     * Only Provider references are passed here. No dependency is obtained until injectMembers
     * calls the provider, so the order of these assignments does not matter. The argument order
     * must follow each create method's parameter list. Because every argument is a Provider of a
     * different type, a swapped pair fails to compile.
     */
    private void initialize() {
      // Every dialog view injector takes the subscription factory, button helper and input utils
      // providers first, in that order, followed by that dialog's own extras. The close-ad
      // dialog's extras are the Picasso and time utils providers.
      this.closeAdDialogMembersInjector =
          CloseAdDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              picassoProvider,
              timeUtilsProvider);

      // The presenters that call an API receive newErrorResponseConverterProvider, which turns an
      // error ResponseBody into an AdvertsBaseError. These are the close-ad, relist, send-PM and
      // report presenters. Close-ad is also the only presenter given timeUtilsProvider.
      this.closeAdDialogPresenterImpMembersInjector =
          CloseAdDialogPresenterImp_MembersInjector.create(
              provideContextProvider,
              resourcesProvider,
              profileManagerProvider,
              advertsCacheProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              newErrorResponseConverterProvider,
              advertApiHelperProvider,
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              eventBusProvider,
              timeUtilsProvider);

      // The relist dialog is the only dialog view given the log tree provider.
      this.relistAdDialogMembersInjector =
          RelistAdDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              treeProvider,
              persistentResponseCacheProvider);

      this.relistAdDialogPresenterImpMembersInjector =
          RelistAdDialogPresenterImp_MembersInjector.create(
              provideContextProvider,
              resourcesProvider,
              profileManagerProvider,
              advertsCacheProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              newErrorResponseConverterProvider,
              advertApiHelperProvider,
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              eventBusProvider);

      // The sold dialog is the only view given the profile manager, card utils and rule utils. Its
      // presenter, below, also receives rule utils.
      this.soldAdSuccessDialogMembersInjector =
          SoldAdSuccessDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              profileManagerProvider,
              cardUtilsProvider,
              ruleUtilsProvider);

      this.soldAdSuccessDialogPresenterImpMembersInjector =
          SoldAdSuccessDialogPresenterImp_MembersInjector.create(
              provideContextProvider,
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              ruleUtilsProvider);

      // The withdraw dialog receives only the three providers shared by all dialog views.
      this.withdrawAdSuccessDialogMembersInjector =
          WithdrawAdSuccessDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider);

      // The withdraw, accept-offer, cancel-offer and post-comment presenters each receive only
      // resources, analytics and xiti providers.
      this.withdrawAdSuccessDialogPresenterImpMembersInjector =
          WithdrawAdSuccessDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider);

      this.sendPmDialogMembersInjector =
          SendPmDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      // The send-PM presenter reaches its API through conversationApiProvider, not through one of
      // the helper providers.
      this.sendPmDialogPresenterImpMembersInjector =
          SendPmDialogPresenterImp_MembersInjector.create(
              provideContextProvider,
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              newErrorResponseConverterProvider,
              conversationApiProvider,
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider);

      this.reportDialogMembersInjector =
          ReportDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      // The report presenter is the only one given both oldApiHelperProvider and
      // reportApiProvider.
      this.reportDialogPresenterImpMembersInjector =
          ReportDialogPresenterImp_MembersInjector.create(
              provideContextProvider,
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              oldApiHelperProvider,
              reportApiProvider,
              newErrorResponseConverterProvider,
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider);

      // Accept-offer is the only dialog view that also receives the analytics and xiti providers,
      // in addition to the persistent message cache.
      this.acceptOfferDialogMembersInjector =
          AcceptOfferDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider,
              analyticsManagerProvider,
              xitiManagerProvider);

      this.acceptOfferDialogPresenterImpMembersInjector =
          AcceptOfferDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider);

      this.cancelOfferDialogMembersInjector =
          CancelOfferDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      this.cancelOfferDialogPresenterImpMembersInjector =
          CancelOfferDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider);

      this.placeOfferDialogMembersInjector =
          PlaceOfferDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      // The place-offer and request-item presenters add both amplitude providers, the manager and
      // the utils, after the shared three.
      this.placeOfferDialogPresenterImpMembersInjector =
          PlaceOfferDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              amplitudeManagerProvider,
              amplitudeUtilsProvider);

      this.postCommentDialogMembersInjector =
          PostCommentDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      this.postCommentDialogPresenterImpMembersInjector =
          PostCommentDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider);

      this.requestItemDialogMembersInjector =
          RequestItemDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      this.requestItemDialogPresenterImpMembersInjector =
          RequestItemDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              amplitudeManagerProvider,
              amplitudeUtilsProvider);
    }

    /**
     * Fills the dialog's members from the five providers given to
     * CloseAdDialog_MembersInjector.create in initialize().
     */
    @Override
    public void inject(CloseAdDialog dialog) {
      closeAdDialogMembersInjector.injectMembers(dialog);
    }

  }
}
