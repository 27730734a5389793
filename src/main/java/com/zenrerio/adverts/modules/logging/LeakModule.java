package com.zenrerio.adverts.modules.logging;

import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.squareup.leakcanary.RefWatcher;

public class LeakModule {

    /**
     * Returns the existing static RefWatcher.a instead of building a new instance.
     */
    @ApplicationScope
    RefWatcher provideRefWatcher() {
        return RefWatcher.DISABLED;
    }
}
