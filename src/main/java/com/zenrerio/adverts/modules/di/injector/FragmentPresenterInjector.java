/*
 * Contract for classes that are handed a FragmentPresenterComponent through one inject call.
 */
package com.zenrerio.adverts.modules.di.injector;

import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;

public interface FragmentPresenterInjector {
    void inject(FragmentPresenterComponent presenterComponent);
}
