/*
 * Contract for one comment cell. supplyData takes a whole Comment, while the other methods set the
 * avatar, username, timestamp, main text, offer, background and divider piece by piece. Two
 * labelled action buttons and an overflow action each have their own visibility toggle; the
 * nullable avatar, username and offer may be absent.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.ads.Comment;

public interface AdDetailCommentCellView {

    void supplyData(@NonNull Comment comment);

    void setBackgroundColor(@ColorRes int color);

    void showCommentsDivider(boolean visible);

    void displayAvatar(@Nullable String url);

    void displayMainComment(@NonNull String text);

    void showMainComment(boolean visible);

    void displayUsername(@Nullable String username);

    void displayTimestamp(@NonNull String timestamp);

    void displayOffer(@Nullable String offer);

    void showOffer(boolean visible);

    void showCommentActionButtonOne(boolean visible);

    void displayCommentActionButtonOne(@NonNull String label);

    void showCommentActionButtonTwo(boolean visible);

    void displayCommentActionButtonTwo(@NonNull String label);

    void showCommentActionOverflow(boolean visible);

    void displayCommentActionButtonOverflow();

}
