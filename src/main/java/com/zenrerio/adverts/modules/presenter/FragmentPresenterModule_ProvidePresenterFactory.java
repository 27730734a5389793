/*
 * Supplies the BaseFragmentPresenter held by a FragmentPresenterModule, returning that same
 * presenter on every get() call.
 */
package com.zenrerio.adverts.modules.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPresenterModule_ProvidePresenterFactory implements Factory<BaseFragmentPresenter> {
    private final FragmentPresenterModule module;

    public FragmentPresenterModule_ProvidePresenterFactory(FragmentPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Throws NullPointerException with the message below if the module was built with a null
     * presenter.
     */
    @Override
    public final BaseFragmentPresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseFragmentPresenter> create(FragmentPresenterModule module) {
        return new FragmentPresenterModule_ProvidePresenterFactory(module);
    }
}
