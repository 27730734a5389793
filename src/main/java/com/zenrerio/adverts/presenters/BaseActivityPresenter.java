/*
 * Holds the activity component and screen given to a presenter, then calls the subclass's inject()
 * from the constructor once both fields are set.
 */
package com.zenrerio.adverts.presenters;

import com.zenrerio.adverts.modules.di.component.ActivityComponent;

import org.jetbrains.annotations.NotNull;

public abstract class BaseActivityPresenter<T> {
    private final ActivityComponent activityComponent;
    private final T screen;

    public BaseActivityPresenter(@NotNull ActivityComponent activityComponent, T screen) {
        this.activityComponent = activityComponent;
        this.screen = screen;
        // This runs before any subclass field initializers, so inject() implementations still see
        // subclass fields at their defaults.
        inject();
    }

    public abstract void inject();

    public final ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public final T getScreen() {
        return screen;
    }
}
