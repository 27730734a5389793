/*
 * Base for presenters tied to a FragmentScreen: the constructor keeps the screen, builds a
 * FragmentPresenterComponent for this presenter in normal or mock mode, and injects the subclass
 * through it. Swapping the component later re-runs injection with the new one.
 */
package com.zenrerio.adverts.modules.presenter;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.di.injector.FragmentPresenterInjector;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.utils.MockUtil;

public abstract class BaseFragmentPresenter<V extends FragmentScreen> implements FragmentPresenterInjector {

    protected V mScreen;
    private FragmentPresenterComponent mFragmentPresenterComponent;

    public BaseFragmentPresenter(@NonNull V baseScreen) {
        mScreen = baseScreen;

        // Injection runs inside the superclass constructor, so subclass field initializers run
        // afterwards and would overwrite anything injected into the same fields.
        mFragmentPresenterComponent = FragmentPresenterComponent.Initializer.init(this, MockUtil.isMockMode());
        inject(mFragmentPresenterComponent);
    }

    public V getScreen() {
        return mScreen;
    }

    public FragmentPresenterComponent getFragmentPresenterComponent() {
        return mFragmentPresenterComponent;
    }

    public void setFragmentPresenterComponent(@NonNull FragmentPresenterComponent fragmentPresenterComponent) {
        mFragmentPresenterComponent = fragmentPresenterComponent;
        inject(fragmentPresenterComponent);
    }

}
