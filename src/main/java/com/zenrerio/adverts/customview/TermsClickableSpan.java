/*
 * A span that draws its text as a bold, underlined gray link and passes each click on to a
 * callback interface.
 */
package com.zenrerio.adverts.customview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span for handling the Terms & Conditions link within a TextView
 */

public class TermsClickableSpan extends ClickableSpan {

  private TermsClickableSpanCallback mTermsClickableSpanCallback;

  public TermsClickableSpan(TermsClickableSpanCallback callback) {
    mTermsClickableSpanCallback = callback;
  }

  @Override
  public void onClick(View widget) {
    // With a null callback, a click does nothing.
    if (mTermsClickableSpanCallback != null) {
      mTermsClickableSpanCallback.onTermsLinkClicked();
    }
  }

  @Override
  public void updateDrawState(TextPaint drawState) {
    // Does not call super, so this fixed hex color replaces the default link color.
    if (drawState != null) {
      drawState.setColor(Color.parseColor("#777777"));
      drawState.setUnderlineText(true);
      drawState.setTypeface(Typeface.DEFAULT_BOLD);
    }
  }

  /**
   * Its single method is called once for each click on the span.
   */
  public interface TermsClickableSpanCallback {
    void onTermsLinkClicked();
  }
}
