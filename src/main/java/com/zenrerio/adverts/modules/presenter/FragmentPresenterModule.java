/*
 * Exposes one already-built presenter to the dependency graph; providePresenter returns the same
 * instance passed to the constructor on every call.
 */
package com.zenrerio.adverts.modules.presenter;

import com.zenrerio.adverts.modules.di.scope.FragmentPresenterScope;

public class FragmentPresenterModule {

    private final BaseFragmentPresenter mFragmentPresenter;

    public FragmentPresenterModule(BaseFragmentPresenter fragmentPresenter) {
        mFragmentPresenter = fragmentPresenter;
    }

    @FragmentPresenterScope
    BaseFragmentPresenter providePresenter() {
        return mFragmentPresenter;
    }

}
