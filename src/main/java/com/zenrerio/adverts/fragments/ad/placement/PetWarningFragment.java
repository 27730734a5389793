/*
 * Shows a pet warning step in the ad placement flow: a multi-paragraph message, a terms line with
 * a tappable link, and a continue button that returns control to the host activity. The host must
 * implement PetWarningFragmentListener, which onAttach checks before anything else runs.
 * onCreateView binds the views first and only then fills the text, because setUpText writes into
 * the bound fields. onActivityCreated records a page view through the xiti and analytics managers.
 * A tap on the link opens a web view activity with the terms page, and a tap on continue goes to
 * the listener.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.activities.web.WebViewActivity;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.TermsClickableSpan;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;

public class PetWarningFragment extends AdvertsBaseFragment implements TermsClickableSpan.TermsClickableSpanCallback {
  /**
   * The leading space separates the link from the sentence before it; setUpTermsLink leaves that
   * space out of the clickable range.
   */
  private static final String TERMS_LINK_TEXT = " Terms & Conditions";

  @BindView(R.id.button_continue) Button mContinueButton;
  @BindView(com.zenrerio.adverts.R.id.text_main) TextView mMainText;
  @BindView(com.zenrerio.adverts.R.id.text_terms) TextView mTermsText;

  private PetWarningFragmentListener mListener;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    if (activity instanceof PetWarningFragmentListener) {
      mListener = (PetWarningFragmentListener) activity;
      setToolbarTitle(com.zenrerio.adverts.R.string.title_ad_details);
    } else {
      // A host that does not implement the listener fails at attach time, and the message names
      // the activity, the fragment and the missing interface.
      throw new ActivityListenerCastException(getActivity().getClass().getSimpleName(),
          getClass().getSimpleName(),
          PetWarningFragmentListener.class.getSimpleName());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(com.zenrerio.adverts.R.layout.fragment_pet_warning, container, false);

    // The binder's unbinder is handed to the base fragment, which keeps it for clearing the views
    // later.
    setUnbinder(ButterKnife.bind(this, view));

    setUpText();

    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    final String pageTitle = getString(com.zenrerio.adverts.R.string.page_view_pet_warning);
    xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageTitle)
        .levelTwoSite(LevelTwoSite.AD_PLACEMENT)
        .pageType(PageType.AD_PLACEMENT));

    analyticsManager.trackScreen(pageTitle);
  }

  @Override public void inject(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }

  /**
   * Reached through the debounced click listener installed by the generated binder; mListener is
   * set in onAttach, so it is present once the fragment is attached.
   */
  @OnClick(R.id.button_continue) public void closePetWarning() {
    mListener.onClosePetWarning();
  }

  @Override public void onTermsLinkClicked() {
    Intent webIntent = new Intent(getActivity(), WebViewActivity.class);
    // The terms page address is fixed here and passed under the "Url" extra key.
    webIntent.putExtra("Url", "http://touch.marketplace.example/terms?headless=1");
    startActivity(webIntent);
  }

  private void setUpText() {
    setUpMainText();
    setUpTermsLink();
  }

  private void setUpMainText() {
    String[] textParagraphs =
        getResources().getStringArray(com.zenrerio.adverts.R.array.pet_warning_text);
    // Joins the paragraphs with a newline between them but not after the last; for three entries
    // a, b, c the view receives "a\nb\nc", appended to any text already in it.
    for (int i = 0; i < textParagraphs.length; i++) {
      mMainText.append(textParagraphs[i]);
      if (i < textParagraphs.length - 1) {
        mMainText.append("\n");
      }
    }
  }

  private void setUpTermsLink() {
    SpannableStringBuilder builder =
        new SpannableStringBuilder(getString(com.zenrerio.adverts.R.string.text_pet_warning_terms) + TERMS_LINK_TEXT);
    // TERMS_LINK_TEXT is 19 characters, so the start is moved back 18 from the end; for a
    // 30-character string the builder is 49 long, giving linkStart 31, the "T" right after the
    // space at index 30.
    int linkStart = builder.length() - (TERMS_LINK_TEXT.length() - 1);
    // The exclusive flags stop text inserted at either edge from joining the link span; the colour
    // span covers the same range so only the link looks clickable.
    builder.setSpan(new TermsClickableSpan(this), linkStart, builder.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(new ForegroundColorSpan(getResources().getColor(com.zenrerio.adverts.R.color.text_clickable_blue_link)), linkStart,
        builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    mTermsText.setText(builder);
    // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
    // onTermsLinkClicked would never run.
    mTermsText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Contract the host activity has to fulfil; onClosePetWarning is its only callback.
   */
  public interface PetWarningFragmentListener {
    void onClosePetWarning();
  }
}
