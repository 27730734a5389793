/*
 * Dagger members injector for CircleTransform. It is built with a provider of ImageManipUtils, and
 * on each injection it assigns the result of provider.get() to the instance's package-visible
 * field.
 */
package com.zenrerio.adverts.api.image.transform;

import com.zenrerio.adverts.utils.ImageManipUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleTransform_MembersInjector implements MembersInjector<CircleTransform> {
    private final Provider<ImageManipUtils> mImageManipUtilsProvider;

    public CircleTransform_MembersInjector(Provider<ImageManipUtils> mImageManipUtilsProvider) {
        // The assert is checked only when JVM assertions are enabled.
        assert mImageManipUtilsProvider != null;
        this.mImageManipUtilsProvider = mImageManipUtilsProvider;
    }

    public static MembersInjector<CircleTransform> create(
            Provider<ImageManipUtils> mImageManipUtilsProvider) {
        return new CircleTransform_MembersInjector(mImageManipUtilsProvider);
    }

    @Override
    public final void injectMembers(CircleTransform instance) {
        // A null instance is rejected with an explicit message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mImageManipUtils = mImageManipUtilsProvider.get();
    }

    /**
     * Static form that writes just this one field and does no null check on the instance.
     */
    public static void injectMImageManipUtils(
            CircleTransform instance, Provider<ImageManipUtils> mImageManipUtilsProvider) {
        instance.mImageManipUtils = mImageManipUtilsProvider.get();
    }
}
