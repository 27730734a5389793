/*
 * Contract for classes that are handed an ActivityComponent through one inject call.
 */
package com.zenrerio.adverts.modules.di.injector;

import com.zenrerio.adverts.modules.di.component.ActivityComponent;

public interface ActivityInjector {
    void inject(ActivityComponent activityComponent);
}
