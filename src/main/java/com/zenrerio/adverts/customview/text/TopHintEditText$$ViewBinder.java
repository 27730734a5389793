/*
 * Binds the label, input field and show/hide button of a TopHintEditText by view id, and wires the
 * button's click to toggleShowHidePassword. The button view is also stored on the unbinder, which
 * uses it to remove the click listener when it clears the fields. Unbinding works only once.
 */
package com.zenrerio.adverts.customview.text;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class TopHintEditText$$ViewBinder<T extends TopHintEditText> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        
        View view;
        view = finder.findRequiredView(source, R.id.text_top_hint, "field 'mTopHintText'");
        target.mTopHintText = finder.castView(view, R.id.text_top_hint, "field 'mTopHintText'");
        view = finder.findRequiredView(source, R.id.input_field, "field 'mInputField'");
        target.mInputField = finder.castView(view, R.id.input_field, "field 'mInputField'");
        // One lookup serves both the field and the click handler, so the error description names
        // both.
        view = finder.findRequiredView(source, R.id.button_show_hide, "field 'mShowHideButton' and method 'toggleShowHidePassword'");
        target.mShowHideButton = finder.castView(view, R.id.button_show_hide, "field 'mShowHideButton'");
        // Kept so unbind can detach the click listener even after the target's field is nulled.
        unbinder.showHideButtonView = view;
        // ButterKnife's debouncing listener ignores further clicks until a posted reset runs, so a
        // double tap within one frame toggles only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toggleShowHidePassword();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TopHintEditText> implements Unbinder {
        private T target;
        View showHideButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws, because target is cleared after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(final T target) {
            target.mTopHintText = null;
            target.mInputField = null;
            // Clearing the listener stops the view from holding a reference to target through it.
            showHideButtonView.setOnClickListener(null);
            target.mShowHideButton = null;
        }
    }
}
