/*
 * Sets the mScreenUtils field of a CheckableListItem from a Provider, asking the provider again on
 * each call.
 */
package com.zenrerio.adverts.customview;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckableListItem_MembersInjector implements MembersInjector<CheckableListItem> {
    private final Provider<ScreenUtils> mScreenUtilsProvider;

    public CheckableListItem_MembersInjector(Provider<ScreenUtils> mScreenUtilsProvider) {
        // The assert runs only when assertions are enabled. Otherwise a null provider is stored
        // and fails later at get().
        assert mScreenUtilsProvider != null;
        this.mScreenUtilsProvider = mScreenUtilsProvider;
    }

    public static MembersInjector<CheckableListItem> create(
            Provider<ScreenUtils> mScreenUtilsProvider) {
        return new CheckableListItem_MembersInjector(mScreenUtilsProvider);
    }

    /**
     * A null instance throws NullPointerException before the provider is asked. Whether repeated
     * injections share one ScreenUtils depends on the provider.
     */
    @Override
    public final void injectMembers(CheckableListItem instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mScreenUtils = mScreenUtilsProvider.get();
    }

    /**
     * Unlike injectMembers, this static form does no null check on instance.
     */
    public static void injectMScreenUtils(CheckableListItem instance,
            Provider<ScreenUtils> mScreenUtilsProvider) {
        instance.mScreenUtils = mScreenUtilsProvider.get();
    }
}
