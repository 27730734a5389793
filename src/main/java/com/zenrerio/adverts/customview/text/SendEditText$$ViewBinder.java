/*
 * Binds a SendEditText's input field and send button by view id, and returns an unbinder that
 * later nulls both. bind finds each view in source, casts it into the target's field, and fails if
 * a view is missing. unbind may run only once.
 */
package com.zenrerio.adverts.customview.text;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class SendEditText$$ViewBinder<T extends SendEditText> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        
        View view;
        // The quoted description appears in the exception thrown when this id is absent.
        view = finder.findRequiredView(source, R.id.input_text, "field 'mTextInput'");
        target.mTextInput = finder.castView(view, R.id.input_text, "field 'mTextInput'");
        view = finder.findRequiredView(source, R.id.button_send, "field 'mSendButton'");
        target.mSendButton = finder.castView(view, R.id.button_send, "field 'mSendButton'");
        return unbinder;
    }

    /**
     * Overridable hook that lets subclasses supply an unbinder which clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SendEditText> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is cleared after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(final T target) {
            target.mTextInput = null;
            target.mSendButton = null;
        }
    }
}
