/*
 * Contract for an ad description: bind, a title, an optional spannable body, two string-to-string
 * tables, a view-more toggle and a maximum line count for the short summary.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;

import java.util.Map;

public interface AdDetailDescriptionView {

    void bind();

    void displayAdTitle(@NonNull String adTitle);

    void displayDescription(@Nullable Spannable spannable);

    void displayMetaTable(Map<String, String> tagMetaData);

    void displayDescriptionTable(Map<String, String> descriptionMetaData);

    void showViewMoreButton(boolean isHidden);

    void setShortSummaryMaxLines(int maxLines);

}
