/*
 * Connects a LeaveFeedbackFragment's Butter Knife view fields to the views in its layout and
 * attaches the submit button's click handler. bind looks up each required view by id, casts it to
 * the field's type and stores it on the target. It returns an InnerUnbinder that must be called
 * once when the views go away. The unbinder nulls the same fields and clears the click listener,
 * so the fragment stops holding a dead view tree.
 */
package com.zenrerio.adverts.fragments.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.feedback.FeedbackButton;

public class LeaveFeedbackFragment$$ViewBinder<T extends LeaveFeedbackFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it can record the submit button view, the only
    // view whose listener it must later remove.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mAdTitleText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_ad_title, "field 'mAdTitleText'"), R.id.text_ad_title, "field 'mAdTitleText'");
    target.mAdTitleSpinner = (Spinner) finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.spinner_ad_title, "field 'mAdTitleSpinner'"), com.zenrerio.adverts.R.id.spinner_ad_title, "field 'mAdTitleSpinner'");
    target.mCharacterCount = (TextView) finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_character_count, "field 'mCharacterCount'"), com.zenrerio.adverts.R.id.text_character_count, "field 'mCharacterCount'");
    target.mFeedbackMessageInput = (EditText) finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.edit_feedback_message, "field 'mFeedbackMessageInput'"), com.zenrerio.adverts.R.id.edit_feedback_message, "field 'mFeedbackMessageInput'");
    View view;
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method, so the error says what was being bound.
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_submit_feedback, "field 'mSubmitFeedbackButton' and method 'submitFeedback'");
    target.mSubmitFeedbackButton = (Button) finder.castView(view, com.zenrerio.adverts.R.id.button_submit_feedback, "field 'mSubmitFeedbackButton'");
    unbinder.submitFeedbackButtonView = view;
    // DebouncingOnClickListener, from Butter Knife, drops clicks that arrive straight after a
    // handled one. A quick double tap therefore calls submitFeedback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitFeedback();
      }
    });
    target.mPositiveFeedbackButton = (FeedbackButton) finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_positive, "field 'mPositiveFeedbackButton'"), com.zenrerio.adverts.R.id.button_positive, "field 'mPositiveFeedbackButton'");
    target.mNegativeFeedbackButton = (FeedbackButton) finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_negative, "field 'mNegativeFeedbackButton'"), com.zenrerio.adverts.R.id.button_negative, "field 'mNegativeFeedbackButton'");
    return unbinder;
  }

  /**
   * Protected factory, so a binder for a subclass can return its own unbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LeaveFeedbackFragment> implements Unbinder {
    private T target;

    View submitFeedbackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws. The target reference is nulled right after the first unbind to
      // mark that state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mAdTitleText = null;
      target.mAdTitleSpinner = null;
      target.mCharacterCount = null;
      target.mFeedbackMessageInput = null;
      // The listener is cleared through the stored view, not through mSubmitFeedbackButton, so
      // clearing the field just below doesn't affect it.
      submitFeedbackButtonView.setOnClickListener(null);
      target.mSubmitFeedbackButton = null;
      target.mPositiveFeedbackButton = null;
      target.mNegativeFeedbackButton = null;
    }
  }
}
