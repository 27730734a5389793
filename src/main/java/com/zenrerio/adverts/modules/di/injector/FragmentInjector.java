/*
 * Contract for classes that are handed a FragmentComponent through one inject call.
 */
package com.zenrerio.adverts.modules.di.injector;

import com.zenrerio.adverts.modules.di.component.FragmentComponent;

public interface FragmentInjector {
    void inject(FragmentComponent fragmentComponent);
}
