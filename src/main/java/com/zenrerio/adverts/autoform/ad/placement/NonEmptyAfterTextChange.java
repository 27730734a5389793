/*
 * Filter function for after-text-change events that passes only events whose editable text has at
 * least one character.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.text.Editable;

import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

import rx.functions.Func1;

/**
 * Passes only events whose text is not empty.
 */
final class NonEmptyAfterTextChange<T,R> implements Func1<TextViewAfterTextChangeEvent, Boolean> {

    public static final NonEmptyAfterTextChange INSTANCE = new NonEmptyAfterTextChange();
    @Override
    public final Boolean call(TextViewAfterTextChangeEvent event){
        Editable text = event.editable();
        // A null editable yields null rather than false.
        return text != null ? text.length() > 0:null;
    }
}
