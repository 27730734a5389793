/*
 * Builds an AdvertisingIdentifierHelper from the Context qualified by the name APP and a Timber
 * logging tree; it keeps no state, and each call returns a new helper.
 */
package com.zenrerio.adverts.modules.helper;

import android.content.Context;

import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;

import timber.log.Timber;

import javax.inject.Named;

public final class AdvertisingIdentifierHelperModule
{
    @ApplicationScope
    public final AdvertisingIdentifierHelper provideAdvertisingIdentifierHelper(@Named("APP") Context context, Timber.Tree timber)
    {
        return new AdvertisingIdentifierHelper(context, timber);
    }
}
