/*
 * Contract for a comments section header that displays a single text.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.NonNull;

public interface AdDetailCommentsHeaderView {
    void displayHeaderText(@NonNull String headerText);
}
