/*
 * Contract for showing an ad's view count and date, both given as strings.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.NonNull;

public interface AdDetailMetaDataView {
    void displayAdViews(@NonNull String adViews);

    void displayAdDate(@NonNull String adDate);
}
