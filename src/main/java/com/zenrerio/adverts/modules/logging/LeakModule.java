package com.zenrerio.adverts.modules.logging;

import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.squareup.a.a_2;

public class LeakModule {

    /**
     * Returns the existing static a_2.a instead of building a new instance.
     */
    @ApplicationScope
    a_2 provideRefWatcher() {
        return a_2.a;
    }
}
