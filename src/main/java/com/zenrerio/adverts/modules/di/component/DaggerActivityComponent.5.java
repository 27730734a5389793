package com.zenrerio.adverts.modules.di.component;

import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.ad.AdvertsRelistAdActivity;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementAdType;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementCameraActivity;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPayments;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPhotoBrowser;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementSuccessActivity;
import com.zenrerio.adverts.activities.ad.placement.AdTypePaymentActivity;
import com.zenrerio.adverts.activities.blacklist.AdvertsBlacklistActivity;
import com.zenrerio.adverts.activities.bump.BumpAdActivity;
import com.zenrerio.adverts.activities.buy.credits.AdvertsBuyCreditsActivity;
import com.zenrerio.adverts.activities.buy.now.AdvertsBuyNowActivity;
import com.zenrerio.adverts.activities.buy.now.ShippingAddressActivity;
import com.zenrerio.adverts.activities.conversations.AdvertsUserCommentsActivity;
import com.zenrerio.adverts.activities.drawer.SavedSearchActivity;
import com.zenrerio.adverts.activities.features.DiscoverActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity;
import com.zenrerio.adverts.activities.history.AdvertsAccountHistoryActivity;
import com.zenrerio.adverts.activities.images.GalleryPage;
import com.zenrerio.adverts.activities.profile.AdvertsEditProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.activities.profile.DealerPublicProfileScreenImp;
import com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity;
import com.zenrerio.adverts.activities.search.AdvertsCategoryActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.activities.search.refine.NearbyRefineActivity;
import com.zenrerio.adverts.activities.search.refine.RefineActivity;
import com.zenrerio.adverts.activities.settings.DebugModeActivity;
import com.zenrerio.adverts.activities.verification.AdvertsEmailVerificationActivity;
import com.zenrerio.adverts.activities.watchlist.AdvertsFollowedUsersActivity;
import com.zenrerio.adverts.activities.watchlist.AdvertsWatchListActivity;
import com.zenrerio.adverts.activities.web.WebViewActivity;
import com.zenrerio.adverts.adapters.CameraPagerAdapter;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailAdapter;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailViewHolder;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter;
import com.zenrerio.adverts.ads.MyAdsActivity;
import com.zenrerio.adverts.ads.UserAdsActivity;
import com.zenrerio.adverts.ads.draft.AdvertsDraftAdsActivity;
import com.zenrerio.adverts.ads.place.PhotoSelectActivity;
import com.zenrerio.adverts.ads.place.UploadImageThumbnailAdapter;
import com.zenrerio.adverts.ads.place.UploadImageThumbnailViewHolder;
import com.zenrerio.adverts.ads.place.search.CategorySearchActivity;
import com.zenrerio.adverts.ads.place.search.CategorySearchFooterViewHolder;
import com.zenrerio.adverts.ads.place.search.CategorySearchPresenterImp;
import com.zenrerio.adverts.conversations.ConversationsActivity;
import com.zenrerio.adverts.customview.NotificationIcon;
import com.zenrerio.adverts.customview.discover.DiscoverAdSection;
import com.zenrerio.adverts.customview.discover.DiscoverThemeSection;
import com.zenrerio.adverts.customview.login.LoginDetailsView;
import com.zenrerio.adverts.customview.login.LoginSignUpChooserView;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager;
import com.zenrerio.adverts.customview.login.SignUpChooseAvatarView;
import com.zenrerio.adverts.customview.login.SignUpDetailsView;
import com.zenrerio.adverts.customview.login.SignUpSuccessView;
import com.zenrerio.adverts.customview.toolbar.AdDetailToolbar;
import com.zenrerio.adverts.customview.toolbar.SearchResultsToolbar;
import com.zenrerio.adverts.notifications.NotificationPresenterImp;
import com.zenrerio.adverts.notifications.NotificationViewHolder;
import com.zenrerio.adverts.notifications.NotificationsActivity;
import com.zenrerio.adverts.presenters.profile.DealerPublicProfilePresenterImp;
import com.zenrerio.adverts.search.AdvertsSearchActivity;
import com.zenrerio.adverts.search.SearchActionBar;
import com.zenrerio.adverts.settings.AboutActivity;
import com.zenrerio.adverts.settings.LicensingActivity;
import com.zenrerio.adverts.settings.NotificationSettingsActivity;
import com.zenrerio.adverts.settings.NotificationSettingsAdapter;
import com.zenrerio.adverts.settings.NotificationSettingsPresenterImp;
import com.zenrerio.adverts.toolbar.SearchToolbar;
import com.zenrerio.adverts.verification.VerifySmsActivity;
import com.zenrerio.adverts.viewholder.discover.DiscoverAdViewHolder;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<AboutActivity> aboutActivityMembersInjector;
  private MembersInjector<AdDetailsActivity> adDetailsActivityMembersInjector;
  private MembersInjector<AdPlacementAdType> adPlacementAdTypeMembersInjector;
  private MembersInjector<AdPlacementCameraActivity> adPlacementCameraActivityMembersInjector;
  private MembersInjector<AdPlacementPayments> adPlacementPaymentsMembersInjector;
  private MembersInjector<AdPlacementPhotoBrowser> adPlacementPhotoBrowserMembersInjector;
  private MembersInjector<AdPlacementScreen> adPlacementScreenMembersInjector;
  private MembersInjector<AdPlacementSuccessActivity> adPlacementSuccessActivityMembersInjector;
  private MembersInjector<AdTypePaymentActivity> adTypePaymentActivityMembersInjector;
  private MembersInjector<AdvertsAccountHistoryActivity> advertsAccountHistoryActivityMembersInjector;
  private MembersInjector<AdvertsBlacklistActivity> advertsBlacklistActivityMembersInjector;
  private MembersInjector<AdvertsBrowseFeedbackActivity> advertsBrowseFeedbackActivityMembersInjector;
  private MembersInjector<AdvertsBuyCreditsActivity> advertsBuyCreditsActivityMembersInjector;
  private MembersInjector<AdvertsBuyNowActivity> advertsBuyNowActivityMembersInjector;
  private MembersInjector<AdvertsCategoryActivity> advertsCategoryActivityMembersInjector;
  private MembersInjector<AdvertsDraftAdsActivity> advertsDraftAdsActivityMembersInjector;
  private MembersInjector<AdvertsEditProfileActivity> advertsEditProfileActivityMembersInjector;
  private MembersInjector<AdvertsEmailVerificationActivity> advertsEmailVerificationActivityMembersInjector;
  private MembersInjector<AdvertsFollowedUsersActivity> advertsFollowedUsersActivityMembersInjector;
  private MembersInjector<AdvertsLeaveFeedbackActivity> advertsLeaveFeedbackActivityMembersInjector;
  private MembersInjector<AdvertsPrivateProfileActivity> advertsPrivateProfileActivityMembersInjector;
  private MembersInjector<AdvertsPublicProfileActivity> advertsPublicProfileActivityMembersInjector;
  private MembersInjector<AdvertsRelistAdActivity> advertsRelistAdActivityMembersInjector;
  private MembersInjector<AdvertsSearchActivity> advertsSearchActivityMembersInjector;
  private MembersInjector<AdvertsSearchResultActivity> advertsSearchResultActivityMembersInjector;
  private MembersInjector<AdvertsUserCommentsActivity> advertsUserCommentsActivityMembersInjector;
  private MembersInjector<AdvertsWatchListActivity> advertsWatchListActivityMembersInjector;
  private MembersInjector<BumpAdActivity> bumpAdActivityMembersInjector;
  private MembersInjector<CategorySearchActivity> categorySearchActivityMembersInjector;
  private MembersInjector<CategorySearchFooterViewHolder> categorySearchFooterViewHolderMembersInjector;
  private MembersInjector<CategorySearchPresenterImp> categorySearchPresenterImpMembersInjector;
  private MembersInjector<ConversationsActivity> conversationsActivityMembersInjector;
  private MembersInjector<DebugModeActivity> debugModeActivityMembersInjector;
  private MembersInjector<DiscoverActivity> discoverActivityMembersInjector;
  private MembersInjector<GalleryPage> galleryPageMembersInjector;
  private MembersInjector<LicensingActivity> licensingActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<MyAdsActivity> myAdsActivityMembersInjector;
  private MembersInjector<NearbyRefineActivity> nearbyRefineActivityMembersInjector;
  private MembersInjector<NotificationPresenterImp> notificationPresenterImpMembersInjector;
  private MembersInjector<NotificationSettingsActivity> notificationSettingsActivityMembersInjector;
  private MembersInjector<NotificationViewHolder> notificationViewHolderMembersInjector;
  private MembersInjector<NotificationsActivity> notificationsActivityMembersInjector;
  private MembersInjector<PhotoSelectActivity> photoSelectActivityMembersInjector;
  private MembersInjector<ProfileDeepLinkActivity> profileDeepLinkActivityMembersInjector;
  private MembersInjector<RefineActivity> refineActivityMembersInjector;
  private MembersInjector<SavedSearchActivity> savedSearchActivityMembersInjector;
  private MembersInjector<ShippingAddressActivity> shippingAddressActivityMembersInjector;
  private MembersInjector<UserAdsActivity> userAdsActivityMembersInjector;
  private MembersInjector<VerifySmsActivity> verifySmsActivityMembersInjector;
  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  /**
   * Java picks the overload from the argument's static type, not its runtime class. A subclass
   * passed through a variable of a parent type gets the parent's injector, so fields declared only
   * on the subclass stay unset. Callers must call inject before the first read of any injected
   * field. For an activity, that usually means early in onCreate.
   */
  @Override
  public final void inject(AdDetailsActivity adDetailsActivity) {
    adDetailsActivityMembersInjector.injectMembers(adDetailsActivity);
  }

  @Override
  public final void inject(AdvertsDraftAdsActivity advertsDraftAdsActivity) {
    advertsDraftAdsActivityMembersInjector.injectMembers(advertsDraftAdsActivity);
  }

  @Override
  public final void inject(MyAdsActivity myAdsActivity) {
    myAdsActivityMembersInjector.injectMembers(myAdsActivity);
  }

  @Override
  public final void inject(UserAdsActivity userAdsActivity) {
    userAdsActivityMembersInjector.injectMembers(userAdsActivity);
  }

  @Override
  public final void inject(AdPlacementAdType adPlacementAdType) {
    adPlacementAdTypeMembersInjector.injectMembers(adPlacementAdType);
  }

  @Override
  public final void inject(AdPlacementCameraActivity adPlacementCameraActivity) {
    adPlacementCameraActivityMembersInjector.injectMembers(adPlacementCameraActivity);
  }

  @Override
  public final void inject(AdPlacementPayments adPlacementPayments) {
    adPlacementPaymentsMembersInjector.injectMembers(adPlacementPayments);
  }

  @Override
  public final void inject(AdPlacementPhotoBrowser adPlacementPhotoBrowser) {
    adPlacementPhotoBrowserMembersInjector.injectMembers(adPlacementPhotoBrowser);
  }

  @Override
  public final void inject(AdPlacementScreen adPlacementScreen) {
    adPlacementScreenMembersInjector.injectMembers(adPlacementScreen);
  }

  @Override
  public final void inject(AdPlacementSuccessActivity adPlacementSuccessActivity) {
    adPlacementSuccessActivityMembersInjector.injectMembers(adPlacementSuccessActivity);
  }

  @Override
  public final void inject(AdTypePaymentActivity adTypePaymentActivity) {
    adTypePaymentActivityMembersInjector.injectMembers(adTypePaymentActivity);
  }

  @Override
  public final void inject(BumpAdActivity bumpAdActivity) {
    bumpAdActivityMembersInjector.injectMembers(bumpAdActivity);
  }

  @Override
  public final void inject(AdvertsBuyCreditsActivity advertsBuyCreditsActivity) {
    advertsBuyCreditsActivityMembersInjector.injectMembers(advertsBuyCreditsActivity);
  }

  @Override
  public final void inject(AdvertsBuyNowActivity advertsBuyNowActivity) {
    advertsBuyNowActivityMembersInjector.injectMembers(advertsBuyNowActivity);
  }

  @Override
  public final void inject(ShippingAddressActivity shippingAddressActivity) {
    shippingAddressActivityMembersInjector.injectMembers(shippingAddressActivity);
  }

  @Override
  public final void inject(ConversationsActivity conversationsActivity) {
    conversationsActivityMembersInjector.injectMembers(conversationsActivity);
  }

  @Override
  public final void inject(AdvertsUserCommentsActivity advertsUserCommentsActivity) {
    advertsUserCommentsActivityMembersInjector.injectMembers(
        advertsUserCommentsActivity);
  }

  @Override
  public final void inject(AdvertsSearchResultActivity advertsSearchResultActivity) {
    advertsSearchResultActivityMembersInjector.injectMembers(
        advertsSearchResultActivity);
  }

  @Override
  public final void inject(AdvertsPublicProfileActivity advertsPublicProfileActivity) {
    advertsPublicProfileActivityMembersInjector.injectMembers(
        advertsPublicProfileActivity);
  }

  @Override
  public final void inject(SavedSearchActivity savedSearchActivity) {
    savedSearchActivityMembersInjector.injectMembers(savedSearchActivity);
  }

  @Override
  public final void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public final void inject(AdvertsBrowseFeedbackActivity advertsBrowseFeedbackActivity) {
    advertsBrowseFeedbackActivityMembersInjector.injectMembers(
        advertsBrowseFeedbackActivity);
  }

  @Override
  public final void inject(AdvertsLeaveFeedbackActivity advertsLeaveFeedbackActivity) {
    advertsLeaveFeedbackActivityMembersInjector.injectMembers(
        advertsLeaveFeedbackActivity);
  }

  @Override
  public final void inject(AdvertsAccountHistoryActivity advertsAccountHistoryActivity) {
    advertsAccountHistoryActivityMembersInjector.injectMembers(
        advertsAccountHistoryActivity);
  }

  @Override
  public final void inject(PhotoSelectActivity photoSelectActivity) {
    photoSelectActivityMembersInjector.injectMembers(photoSelectActivity);
  }

  @Override
  public final void inject(GalleryPage galleryPage) {
    galleryPageMembersInjector.injectMembers(galleryPage);
  }

  @Override
  public final void inject(AdvertsEditProfileActivity advertsEditProfileActivity) {
    advertsEditProfileActivityMembersInjector.injectMembers(advertsEditProfileActivity);
  }

  @Override
  public final void inject(AdvertsCategoryActivity advertsCategoryActivity) {
    advertsCategoryActivityMembersInjector.injectMembers(advertsCategoryActivity);
  }

  @Override
  public final void inject(AdvertsSearchActivity advertsSearchActivity) {
    advertsSearchActivityMembersInjector.injectMembers(advertsSearchActivity);
  }

  @Override
  public final void inject(NearbyRefineActivity nearbyRefineActivity) {
    nearbyRefineActivityMembersInjector.injectMembers(nearbyRefineActivity);
  }

  @Override
  public final void inject(RefineActivity refineActivity) {
    refineActivityMembersInjector.injectMembers(refineActivity);
  }

  @Override
  public final void inject(DebugModeActivity debugModeActivity) {
    debugModeActivityMembersInjector.injectMembers(debugModeActivity);
  }

  @Override
  public final void inject(AdvertsEmailVerificationActivity advertsEmailVerificationActivity) {
    advertsEmailVerificationActivityMembersInjector.injectMembers(
        advertsEmailVerificationActivity);
  }

  @Override
  public final void inject(VerifySmsActivity verifySmsActivity) {
    verifySmsActivityMembersInjector.injectMembers(verifySmsActivity);
  }

  @Override
  public final void inject(AdvertsWatchListActivity advertsWatchListActivity) {
    advertsWatchListActivityMembersInjector.injectMembers(advertsWatchListActivity);
  }

  @Override
  public final void inject(WebViewActivity webViewActivity) {
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  /**
   * The main activity goes through the same path as every other screen. Nothing here is shared or
   * cached between calls, so each call injects only the instance passed.
   */
  @Override
  public final void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public final void inject(AdvertsRelistAdActivity advertsRelistAdActivity) {
    advertsRelistAdActivityMembersInjector.injectMembers(advertsRelistAdActivity);
  }

  @Override
  public final void inject(AdvertsFollowedUsersActivity advertsFollowedUsersActivity) {
    advertsFollowedUsersActivityMembersInjector.injectMembers(
        advertsFollowedUsersActivity);
  }

  @Override
  public final void inject(AdvertsPrivateProfileActivity advertsPrivateProfileActivity) {
    advertsPrivateProfileActivityMembersInjector.injectMembers(
        advertsPrivateProfileActivity);
  }

  @Override
  public final void inject(ProfileDeepLinkActivity profileDeepLinkActivity) {
    profileDeepLinkActivityMembersInjector.injectMembers(profileDeepLinkActivity);
  }

  @Override
  public final void inject(AdvertsBlacklistActivity advertsBlacklistActivity) {
    advertsBlacklistActivityMembersInjector.injectMembers(advertsBlacklistActivity);
  }

  @Override
  public final void inject(DiscoverActivity discoverActivity) {
    discoverActivityMembersInjector.injectMembers(discoverActivity);
  }

  @Override
  public final void inject(CategorySearchActivity categorySearchActivity) {
    categorySearchActivityMembersInjector.injectMembers(categorySearchActivity);
  }

  /**
   * Presenters are constructed by their screens rather than by the graph. The screen that builds
   * one has to pass it here before the presenter uses its injected members.
   */
  @Override
  public final void inject(CategorySearchPresenterImp categorySearchPresenterImp) {
    categorySearchPresenterImpMembersInjector.injectMembers(categorySearchPresenterImp);
  }

  @Override
  public final void inject(CategorySearchFooterViewHolder categorySearchFooterViewHolder) {
    categorySearchFooterViewHolderMembersInjector.injectMembers(
        categorySearchFooterViewHolder);
  }

  @Override
  public final void inject(LicensingActivity licensingActivity) {
    licensingActivityMembersInjector.injectMembers(licensingActivity);
  }

  @Override
  public final void inject(NotificationsActivity notificationsActivity) {
    notificationsActivityMembersInjector.injectMembers(notificationsActivity);
  }

  @Override
  public final void inject(NotificationPresenterImp notificationPresenterImp) {
    notificationPresenterImpMembersInjector.injectMembers(notificationPresenterImp);
  }

  /**
   * View holders are created per row by their adapter. Each new holder instance needs its own
   * inject call, because injecting the adapter does not inject the holders it creates.
   */
  @Override
  public final void inject(NotificationViewHolder notificationViewHolder) {
    notificationViewHolderMembersInjector.injectMembers(notificationViewHolder);
  }

  @Override
  public final void inject(NotificationSettingsActivity notificationSettingsActivity) {
    notificationSettingsActivityMembersInjector.injectMembers(
        notificationSettingsActivity);
  }

  @Override
  public final void inject(NotificationSettingsPresenterImp notificationSettingsPresenterImp) {
    notificationSettingsPresenterImpMembersInjector.injectMembers(
        notificationSettingsPresenterImp);
  }

  /**
   * The dealer profile screen and its presenter are injected through separate overloads. Injecting
   * one leaves the other's fields untouched.
   */
  @Override
  public final void inject(DealerPublicProfileScreenImp dealerPublicProfileScreenImp) {
    dealerPublicProfileScreenImpMembersInjector.injectMembers(
        dealerPublicProfileScreenImp);
  }

  @Override
  public final void inject(DealerPublicProfilePresenterImp dealerPublicProfilePresenterImp) {
    dealerPublicProfilePresenterImpMembersInjector.injectMembers(
        dealerPublicProfilePresenterImp);
  }

  /**
   * Toolbars and action bars are views built from layouts, not by the graph. Their own code has to
   * call inject before touching injected members.
   */
  @Override
  public final void inject(AdDetailToolbar adDetailToolbar) {
    adDetailToolbarMembersInjector.injectMembers(adDetailToolbar);
  }

  @Override
  public final void inject(SearchToolbar searchToolbar) {
    searchToolbarMembersInjector.injectMembers(searchToolbar);
  }

  @Override
  public final void inject(SearchResultsToolbar searchResultsToolbar) {
    searchResultsToolbarMembersInjector.injectMembers(searchResultsToolbar);
  }

  @Override
  public final void inject(SearchActionBar searchActionBar) {
    searchActionBarMembersInjector.injectMembers(searchActionBar);
  }

  /**
   * Injecting the adapter fills only the adapter's own members. View holders created by adapters
   * have separate overloads.
   */
  @Override
  public final void inject(PrivateAdsRecyclerAdapter privateAdsRecyclerAdapter) {
    privateAdsRecyclerAdapterMembersInjector.injectMembers(privateAdsRecyclerAdapter);
  }

  @Override
  public final void inject(NotificationIcon notificationIcon) {
    notificationIconMembersInjector.injectMembers(notificationIcon);
  }

  @Override
  public final void inject(NotificationSettingsAdapter notificationSettingsAdapter) {
    notificationSettingsAdapterMembersInjector.injectMembers(notificationSettingsAdapter);
  }

  @Override
  public final void inject(CameraPagerAdapter cameraPagerAdapter) {
    cameraPagerAdapterMembersInjector.injectMembers(cameraPagerAdapter);
  }

  @Override
  public final void inject(AdPlacementImageThumbnailAdapter adPlacementImageThumbnailAdapter) {
    adPlacementImageThumbnailAdapterMembersInjector.injectMembers(
        adPlacementImageThumbnailAdapter);
  }

  @Override
  public final void inject(AdPlacementImageThumbnailViewHolder adPlacementImageThumbnailViewHolder) {
    adPlacementImageThumbnailViewHolderMembersInjector.injectMembers(
        adPlacementImageThumbnailViewHolder);
  }

  /**
   * The overload exists so callers can inject every thumbnail adapter the same way. Calling it
   * leaves the adapter unchanged.
   */
  @Override
  public final void inject(UploadImageThumbnailAdapter uploadImageThumbnailAdapter) {
    // Nothing to inject into this adapter.
    MembersInjectors.<UploadImageThumbnailAdapter>noOp().injectMembers(uploadImageThumbnailAdapter);
  }

  /**
   * Unlike its adapter above, this view holder has a real injector, so each holder instance still
   * has to be passed here.
   */
  @Override
  public final void inject(UploadImageThumbnailViewHolder uploadImageThumbnailViewHolder) {
    uploadImageThumbnailViewHolderMembersInjector.injectMembers(
        uploadImageThumbnailViewHolder);
  }

  /**
   * Discover rows and sections are injected one object at a time. Injecting a section does not
   * inject the view holders inside it.
   */
  @Override
  public final void inject(DiscoverAdViewHolder discoverAdViewHolder) {
    discoverAdViewHolderMembersInjector.injectMembers(discoverAdViewHolder);
  }

  @Override
  public final void inject(DiscoverThemeSection discoverThemeSection) {
    discoverThemeSectionMembersInjector.injectMembers(discoverThemeSection);
  }

  @Override
  public final void inject(DiscoverAdSection discoverAdSection) {
    discoverAdSectionMembersInjector.injectMembers(discoverAdSection);
  }

  /**
   * The login and sign-up manager and each of its views are injected separately. Injecting the
   * manager does not fill the fields of the chooser, details, avatar or success views it shows, so
   * each view must call its own overload.
   */
  @Override
  public final void inject(LoginSignUpScreensManager loginSignUpScreensManager) {
    loginSignUpScreensManagerMembersInjector.injectMembers(loginSignUpScreensManager);
  }

  @Override
  public final void inject(LoginSignUpChooserView loginSignUpChooserView) {
    loginSignUpChooserViewMembersInjector.injectMembers(loginSignUpChooserView);
  }

  @Override
  public final void inject(LoginDetailsView loginDetailsView) {
    loginDetailsViewMembersInjector.injectMembers(loginDetailsView);
  }

  @Override
  public final void inject(SignUpDetailsView signUpDetailsView) {
    signUpDetailsViewMembersInjector.injectMembers(signUpDetailsView);
  }

  @Override
  public final void inject(SignUpChooseAvatarView signUpChooseAvatarView) {
    signUpChooseAvatarViewMembersInjector.injectMembers(signUpChooseAvatarView);
  }

  @Override
  public final void inject(SignUpSuccessView signUpSuccessView) {
    signUpSuccessViewMembersInjector.injectMembers(signUpSuccessView);
  }
}
