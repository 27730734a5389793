/*
 * Supplies one StripeManager built from the app Resources and the API base URL bound under the
 * name "new" with the ApiUrlBase qualifier.
 */
package com.zenrerio.adverts.modules.payment;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.utils.defs.ApiUrlBase;

import javax.inject.Named;

public class StripeModule {

    @ApplicationScope
    StripeManager provideStripeManager(Resources resources, @Named("new") @ApiUrlBase String apiUrl) {
        return new StripeManager(resources, apiUrl);
    }

}
