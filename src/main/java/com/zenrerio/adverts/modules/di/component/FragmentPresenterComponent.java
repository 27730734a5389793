/*
 * Creates a presenter-scoped graph layered on the fragment component of the screen the presenter
 * is attached to. That screen's fragment must already hold an initialized component, because the
 * component is read here rather than built.
 */
package com.zenrerio.adverts.modules.di.component;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.zenrerio.adverts.dialogs.BaseDialogFragment;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.di.scope.FragmentPresenterScope;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.presenter.FragmentPresenterModule;
import com.zenrerio.adverts.modules.rx.RxModule;

@FragmentPresenterScope
public interface FragmentPresenterComponent extends BaseFragmentPresenterComponent{


    static final class Initializer {
        @NonNull
        public static FragmentPresenterComponent init(BaseFragmentPresenter baseFragmentPresenter, boolean testMode) {

            FragmentComponent fragmentComponent = null;
            Fragment fragment = baseFragmentPresenter.getScreen().getAsFragment();

            // Only AdvertsBaseFragment and BaseDialogFragment carry a fragment component; any
            // other fragment leaves fragmentComponent null, and that null goes to the builder as
            // is.
            if (fragment instanceof AdvertsBaseFragment)
                fragmentComponent = ((AdvertsBaseFragment)baseFragmentPresenter.getScreen().getAsFragment()).getFragmentComponent();
            else if (fragment instanceof BaseDialogFragment)
                fragmentComponent = ((BaseDialogFragment)baseFragmentPresenter.getScreen().getAsFragment()).getFragmentComponent();

            // Fresh module instances on each call give every presenter its own presenter-scoped
            // graph on top of the shared fragment component.
            return DaggerFragmentPresenterComponent.builder()
                    .fragmentComponent(fragmentComponent)
                    .fragmentPresenterModule(new FragmentPresenterModule(baseFragmentPresenter))
                    .rxModule(new RxModule())
                    .build();
        }
    }
}
