/*
 * Contract for a header with three action buttons. Each has a show toggle and a text setter, and
 * only the first also takes a featured flag, a text color and a background resource.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

public interface AdDetailButtonHeaderView {

    void displayActionButtonOne(@NonNull String text, boolean isFeatured);

    void setActionButtonOneTextColor(@ColorRes int textColor);

    void setActionButtonOneBackground(@DrawableRes int background);

    void displayActionButtonTwo(@NonNull String text);

    void displayActionButtonThree(@NonNull String text);

    void showActionButtonOne(boolean show);

    void showActionButtonTwo(boolean show);

    void showActionButtonThree(boolean show);
}
