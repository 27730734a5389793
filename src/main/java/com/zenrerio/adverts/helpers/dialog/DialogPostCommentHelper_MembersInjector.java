/*
 * Dagger members injector that fills the seven @Inject fields of DialogPostCommentHelper from
 * providers. The constructor stores one provider per field. injectMembers calls each provider's
 * get once and assigns the result to the matching field. The static inject methods each set a
 * single field from a given provider. The converter fields must be set before the helper builds
 * its failure actions, because those actions take the converters when they are constructed.
 */
package com.zenrerio.adverts.helpers.dialog;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.CommentApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * The two converter providers share one type, so they are told apart only by field: the new-format
 * provider fills mNewErrorConverter and the old-format provider fills mOldErrorConverter.
 */
public final class DialogPostCommentHelper_MembersInjector implements MembersInjector<DialogPostCommentHelper> {
  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<OldApiHelper> mOldApiHelperProvider;

  private final Provider<CommentApi> mCommentApiProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<EventBus> mEventBusProvider;

  public DialogPostCommentHelper_MembersInjector(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<CommentApi> mCommentApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<EventBus> mEventBusProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws NullPointerException when get is first called on it.
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mOldApiHelperProvider != null;
    this.mOldApiHelperProvider = mOldApiHelperProvider;
    assert mCommentApiProvider != null;
    this.mCommentApiProvider = mCommentApiProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mOldErrorConverterProvider != null;
    this.mOldErrorConverterProvider = mOldErrorConverterProvider;
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Takes arguments in the same order as the constructor; the two converter providers have the
   * same type, so passing them new-then-old is the only thing keeping them apart.
   */
  public static MembersInjector<DialogPostCommentHelper> create(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<CommentApi> mCommentApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<EventBus> mEventBusProvider) {
    return new DialogPostCommentHelper_MembersInjector(
        mProfileManagerProvider,
        mOldApiHelperProvider,
        mCommentApiProvider,
        mNewErrorConverterProvider,
        mOldErrorConverterProvider,
        mSubscriptionsProvider,
        mEventBusProvider);
  }

  @Override
  public final void injectMembers(DialogPostCommentHelper instance) {
    // Rejects null explicitly so the exception names the cause instead of surfacing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call, so injecting the same helper twice can replace these
    // fields with different instances, depending on how each provider is scoped.
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mOldApiHelper = mOldApiHelperProvider.get();
    instance.mCommentApi = mCommentApiProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Each static inject method sets one field from its provider and, unlike injectMembers, does not
   * check the instance for null, so a null instance throws NullPointerException on the assignment.
   */
  public static void injectMProfileManager(
      DialogPostCommentHelper instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMOldApiHelper(
      DialogPostCommentHelper instance, Provider<OldApiHelper> mOldApiHelperProvider) {
    instance.mOldApiHelper = mOldApiHelperProvider.get();
  }

  public static void injectMCommentApi(
      DialogPostCommentHelper instance, Provider<CommentApi> mCommentApiProvider) {
    instance.mCommentApi = mCommentApiProvider.get();
  }

  public static void injectMNewErrorConverter(
      DialogPostCommentHelper instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMOldErrorConverter(
      DialogPostCommentHelper instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
  }

  public static void injectMSubscriptions(
      DialogPostCommentHelper instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMEventBus(
      DialogPostCommentHelper instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
