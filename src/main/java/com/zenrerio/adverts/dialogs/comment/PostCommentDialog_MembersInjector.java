/*
 * Fills the @Inject fields of a PostCommentDialog from four providers. The three inherited fields
 * go through the base dialog's static inject helpers, and mMessageCache is assigned directly.
 * injectMembers has to run before the dialog uses its message cache, and it calls get on each
 * provider once per injection.
 */
package com.zenrerio.adverts.dialogs.comment;

import com.zenrerio.adverts.dialogs.base.BaseActionableDialog_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCommentDialog_MembersInjector implements MembersInjector<PostCommentDialog> {
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<InputUtils> mInputUtilsProvider;

  private final Provider<PersistentMessageCache> mMessageCacheProvider;

  /**
   * The asserts only reject null providers when Java assertions are enabled. Otherwise a null
   * provider surfaces later, in injectMembers.
   */
  public PostCommentDialog_MembersInjector(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider,
      Provider<PersistentMessageCache> mMessageCacheProvider) {  
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mButtonHelperProvider != null;
    this.mButtonHelperProvider = mButtonHelperProvider;
    assert mInputUtilsProvider != null;
    this.mInputUtilsProvider = mInputUtilsProvider;
    assert mMessageCacheProvider != null;
    this.mMessageCacheProvider = mMessageCacheProvider;
  }

  public static MembersInjector<PostCommentDialog> create(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider,
      Provider<PersistentMessageCache> mMessageCacheProvider) {  
      return new PostCommentDialog_MembersInjector(mSubscriptionsProvider, mButtonHelperProvider, mInputUtilsProvider, mMessageCacheProvider);
  }

  /**
   * A null target is rejected with an explicit exception before any provider is read. The
   * inherited fields are filled first, then the cache field declared on the dialog itself.
   */
  @Override
  public final void injectMembers(PostCommentDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActionableDialog_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    BaseActionableDialog_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    BaseActionableDialog_MembersInjector.injectMInputUtils(instance, mInputUtilsProvider);
    instance.mMessageCache = mMessageCacheProvider.get();
  }

  /**
   * Lets another injector set just the cache field, without touching the inherited ones. It reads
   * the provider once per call.
   */
  public static void injectMMessageCache(
      PostCommentDialog instance, Provider<PersistentMessageCache> mMessageCacheProvider) {
    instance.mMessageCache = mMessageCacheProvider.get();
  }
}
