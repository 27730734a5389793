package com.zenrerio.adverts.api.responses;

import android.support.annotation.NonNull;

/**
 * Deletion-mark flag whose setter returns a non-null T for chaining.
 */
public interface MarkableForDeletion<T> {
    boolean isMarkedForDeletion();

    @NonNull
    T setMarkedForDeletion(boolean isMarkedForDeletion);
}
