/*
 * Collects a payment card's number, expiry and CVC, reformats each field as the user types, checks
 * the card locally and then asks Stripe for a token using the publishable key from StripeManager.
 * onAttach requires the host context to implement StripeFragmentListener, which is told about the
 * new card and token, and about detaching. onCreateView binds the views and creates the error
 * helper and the three card helpers that the text-change pipelines, addCard and the focus handler
 * share. The token result comes back through mTokenCallback, which rebuilds the card from the
 * number addCard saved.
 */
package com.zenrerio.adverts.fragments.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.models.EditTextError;
import com.zenrerio.adverts.models.PkCardCVC;
import com.zenrerio.adverts.models.PkCardExpiry;
import com.zenrerio.adverts.models.PkCardNumber;
import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.InputUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.exception.CardException;

import rx.Subscriber;

import javax.inject.Inject;

public class AdvertsStripeFragment extends AdvertsBaseFragment implements View.OnFocusChangeListener {

  /**
   * Set from the host context in onAttach; onSuccess reports the new card and token through it.
   */
  private StripeFragmentListener mStripeFragmentListener;

  public interface StripeFragmentListener {
    void onCardAdded( final PkCardNumber card, final Token pToken );

    void onDetached();
  }

  //region -- View Items --
  @BindView(R.id.credit_card) EditText mCreditCardNumber;
  @BindView(R.id.expiry) EditText mExpiryDate;
  @BindView(R.id.cvc) EditText mCvc;

  @Inject InputUtils mInputItils;
  @BindView(R.id.continue_button) Button mContinueButton;
  //endregion

  //region -- Member Variables --
  private PkCardNumber mPkCardNumber;
  /**
   * These helpers hold each field's current parsed state between text events; the CVC check also
   * reads the card type from the number helper.
   */
  private PkCardExpiry mPkCardExpiry;
  private PkCardCVC mPkCardCvc;

  @Inject StripeManager mStripeManager;

  private EditTextError mErrorHelper;

  /**
   * Captured when the token request starts, so onSuccess reports the number that was sent even if
   * the field changes while the request runs.
   */
  private String mLastEnteredCard;

  //endregion

  //region -- Fragment Lifecycle Methods --
  @Override public void onAttach( final Context pContext ) {
    super.onAttach(pContext);

    // Failing at attach time surfaces a host that lacks the listener at once; the exception names
    // the host, this fragment and the interface.
    if ( !( pContext instanceof StripeFragmentListener ) ) {
      throw new ActivityListenerCastException(pContext.getClass().getSimpleName(), getClass().getSimpleName(),
          StripeFragmentListener.class.getSimpleName());
    }

    mStripeFragmentListener = (StripeFragmentListener) pContext;
  }

  @Override public void onDetach() {
    // The host is told before super.onDetach runs.
    if ( mStripeFragmentListener != null ) {
      mStripeFragmentListener.onDetached();
    }
    super.onDetach();
  }

  @Override public View onCreateView( final LayoutInflater pInflater, final ViewGroup pContainer, final Bundle pSavedInstanceState ) {
    super.onCreateView(pInflater, pContainer, pSavedInstanceState);

    // Inflate the layout for this fragment
    View v = pInflater.inflate(R.layout.add_card_stripe, pContainer, false);
    // Views must be bound here, before the setUp methods subscribe to them and set their focus
    // listeners.
    setUnbinder(ButterKnife.bind(this, v));

    //init error handler
    mErrorHelper = new EditTextError(getBaseActivity(),
        R.drawable.error_background_red, R.color.edittext_error_colour, R.color.secondary_error_text_color,
        R.drawable.background_white, R.color.autoform_text_color, R.color.autoform_edittext_hint);

    //init card helper
    mPkCardNumber = new PkCardNumber("");
    // The helpers must exist before the field pipelines are set up, since their filters read them
    // on the first text event.
    mPkCardExpiry = new PkCardExpiry("");
    mPkCardCvc = new PkCardCVC("");

    //set up the fields
    setUpCardNumberField();
    setUpCardExpiryField();
    setUpCardCvcField();

    setToolbarTitle(R.string.title_card_details);

    return v;
  }
  //endregion

  @Override public void onActivityCreated( Bundle savedInstanceState ) {
    super.onActivityCreated(savedInstanceState);

    // xiti tagging for AdvertsStripeFragment
    final String s = getString(R.string.page_view_stripe_card_entry);
    // One string resource serves as both the xiti page name and the analytics screen name.
    xitiManager.tagPage(xitiManager.getXitiTagBuilder(s)
        .levelTwoSite(LevelTwoSite.PAYMENTS)
        .pageType(PageType.PAYMENTS));

    // google analytics screen tag for AdvertsStripeFragment
    analyticsManager.trackScreen(s);
  }

  //region -- Add Stripe Card Methods --
  @OnClick(R.id.continue_button) public void addCard() {

    // validateEmpty styles every empty field; nothing else runs unless all three fields have text.
    if ( validateEmpty() ) {
      //create the objects
      final PkCardNumber cardNumber = new PkCardNumber(mCreditCardNumber.getText());
      final PkCardExpiry cardExp = new PkCardExpiry(mExpiryDate.getText().toString());
      final PkCardCVC cardCvc = new PkCardCVC(mCvc.getText());

      // The expiry helper splits the field text into the month and year that Card needs.
      final Integer month = cardExp.getMonth();
      final Integer year = cardExp.getYear();

      //validate the card
      final Card card = new Card(cardNumber.toString(), month, year, cardCvc.toString());

      // Each failing part is styled and gets its own toast, so one tap can queue several toasts,
      // e.g. a bad month and a bad year give two.
      if ( !card.validateCard() ) {
        if ( !card.validateNumber() ) {
          mErrorHelper.setErrorStyle(mCreditCardNumber);
          showToast(R.string.error_incorrect_card_number);
        }

        if ( !card.validateExpiryDate() ) {
          mErrorHelper.setErrorStyle(mExpiryDate);
          if ( !card.validateExpMonth() ) {
            showToast(R.string.error_incorrect_expiry_month);
          }
          if ( !card.validateExpYear() ) {
            showToast(R.string.error_incorrect_expiry_year);
          }
        }

        if ( !card.validateCVC() ) {
          mErrorHelper.setErrorStyle(mCvc);
          showToast(R.string.error_incorrect_ccv);
        }
      } else {
        // The keyboard is hidden and progress shown before the request; both callback paths
        // dismiss the progress.
        mInputItils.hideSoftInputKeyboard(getActivity().getCurrentFocus());

        showProgress(getActivity().getString(R.string.loading_validating_card),true);

        mLastEnteredCard = cardNumber.toString();

        //generate stripe token
        final Stripe stripe = new Stripe();
        // The result is delivered asynchronously to mTokenCallback.
        stripe.createToken(
            card, mStripeManager.getPublisherKey(), mTokenCallback);
      }
    }
  }

  private void setUpCardNumberField() {

    // Each text change is fed to the number helper, trimmed if it breaks validity, replaced by the
    // helper's formatted form and written back only when it differs from the field.
    RxTextView.afterTextChangeEvents(mCreditCardNumber)
        .filter(event -> {
          final String currentText = event.editable().toString();

          // After onNext writes the formatted text, the next event has the same length as the
          // helper's trimmed formatted string and is dropped here, which stops the write from
          // re-triggering formatting.
          return currentText.length() > 0
              && (currentText.length() != mPkCardNumber.formattedStringWithTrail().trim().length());
        })
        .map(event -> {
          String text = event.editable().toString();

          mPkCardNumber.changeNumber(text);

          // drop the last typed character if it makes the number invalid
          if ( !mPkCardNumber.isPartiallyValid() ) {
            // Only the final character is removed, e.g. a single invalid first character becomes
            // an empty string and the helper is reset to it.
            text = text.substring(0, text.length() - 1);
            mPkCardNumber.changeNumber(text);
          }

          return text;
        })
        .map(newText -> {
          String nString = newText;
          // Empty text is passed through unformatted, so the last filter sees it differ from the
          // field and onNext clears the field.
          if ( nString.length() > 0 ) {
            nString = mPkCardNumber.formattedStringWithTrail();
          }
          return nString;
        })
        .filter(newText -> {
          String text = newText;

          return !mCreditCardNumber.getText().toString().equalsIgnoreCase(text);
        }).subscribe(new Subscriber< String >() {
      @Override public void onCompleted() {
      }

      @Override public void onError( Throwable e ) {
      }

      @Override public void onNext( String s ) {
        mCreditCardNumber.setText(s);
        // The cursor is moved to the end because setText would otherwise leave it at the start.
        mCreditCardNumber.setSelection(s.length());
      }
    });

    mCreditCardNumber.setOnFocusChangeListener(this);
  }

  private void setUpCardExpiryField() {
    RxTextView.afterTextChangeEvents(mExpiryDate)
        .filter(event -> {
          final String currentText = event.editable().toString();
          // Events whose text already equals the helper's formatted form, such as the echo of
          // onNext's own write, are dropped.
          return currentText.length() > 0 && !mPkCardExpiry.formattedStringWithTrail().equalsIgnoreCase
              (currentText);
        })
        .filter(event -> {
          // The helper is updated for every non-empty event that reaches this filter, even when
          // the event is then dropped.
          mPkCardExpiry.changeNumber(event.editable().toString());

          String expString = mPkCardExpiry.formattedStringWithTrail();

          // The field is rewritten only when the helper reports the text as not partially valid,
          // its formatted form is at most five characters and does not end with a slash.
          return !mPkCardExpiry.isPartiallyValid() && expString.length() <= 5 && expString.charAt(expString
              .length() - 1) != '/';
        })
        .map(event -> {
          return mPkCardExpiry.formattedStringWithTrail();
        }).subscribe(new Subscriber< String >() {
      @Override public void onCompleted() {
      }

      @Override public void onError( Throwable e ) {
      }

      @Override public void onNext( String s ) {
        mExpiryDate.setText(s);
        mExpiryDate.setSelection(s.length());
      }
    });

    mExpiryDate.setOnFocusChangeListener(this);
  }

  private void setUpCardCvcField() {
    // The CVC text is accepted only if partially valid for the card type currently held by the
    // number helper; otherwise its last character is dropped and the helper is reset to the
    // shorter text.
    RxTextView.afterTextChangeEvents(mCvc).map(event -> {
      final String date = event.editable().toString();

      String text = date;

      mPkCardCvc.changeNumber(text);

      if ( mPkCardCvc.isPartiallyValidWithType(mPkCardNumber.getCardType()) ) {
        text = mPkCardCvc.toString();
      } else {
        text = text.substring(0, text.length() - 1);
        mPkCardCvc.changeNumber(text);
      }

      return text;
    }).filter(newText -> {
      String text = newText;
      // Empty results and text already in the field are dropped, so onNext's own write does not
      // loop.
      return text.length() > 0 && !mCvc.getText().toString().equalsIgnoreCase(text);
    }).subscribe(new Subscriber< String >() {
      @Override public void onCompleted() {
      }

      @Override public void onError( Throwable e ) {
      }

      @Override public void onNext( String s ) {
        mCvc.setText(s);
        mCvc.setSelection(s.length());
      }
    });

    mCvc.setOnFocusChangeListener(this);
  }
  //endregion

  private final TokenCallback mTokenCallback = new TokenCallback() {
    @Override public void onError( Exception error ) {
      // Progress is dismissed before either branch so it clears on every error.
      dismissProgress();
      if ( error instanceof CardException ) {
        final CardException cardException = (CardException) error;
        // Stripe card error codes pick which field to highlight; an unrecognised code highlights
        // nothing but its message is still shown.
        if ( cardException.getCode().equalsIgnoreCase("incorrect_number") ) {
          mErrorHelper.setErrorStyle(mCreditCardNumber);
        } else if ( cardException.getCode().equalsIgnoreCase("invalid_expiry_month") || cardException.getCode()
            .equalsIgnoreCase("invalid_expiry_year") ) {
          mErrorHelper.setErrorStyle(mExpiryDate);
        } else if ( cardException.getCode().equalsIgnoreCase("invalid_cvc") ) {
          mErrorHelper.setErrorStyle(mCvc);
        }

        showToast(cardException.getMessage());
      } else {
        showToast(error.getMessage());
      }
    }

    @Override public void onSuccess( Token token ) {
      dismissProgress();
      // Rebuilt from the saved number rather than the field text.
      final PkCardNumber pkCardNumber = new PkCardNumber(mLastEnteredCard);
      mStripeFragmentListener.onCardAdded(pkCardNumber, token);
    }
  };

  @Override public void inject( FragmentComponent pComp ) {
    // Fills the @Inject fields, including the input utilities and StripeManager that addCard uses.
    pComp.inject(this);
  }

  //region -- Validation Methods --
  private boolean validateEmpty() {
    // Every field is checked without stopping at the first miss, so all missing fields are styled
    // at once.
    boolean result = true;
    if ( !StringUtils.isNotNull(mCreditCardNumber.getText().toString()) ) {
      mErrorHelper.setErrorStyle(mCreditCardNumber);
      result = false;
    }

    if ( !StringUtils.isNotNull(mExpiryDate.getText().toString()) ) {
      mErrorHelper.setErrorStyle(mExpiryDate);
      result = false;
    }

    if ( !StringUtils.isNotNull(mCvc.getText().toString()) ) {
      mErrorHelper.setErrorStyle(mCvc);
      result = false;
    }

    return result;
  }
  //endregion

  @Override public void onFocusChange( View v, boolean hasFocus ) {
    final int view_id = v.getId();

    // The null checks skip views already cleared by unbinding.
    if ( view_id == R.id.credit_card && mCreditCardNumber != null ) {
      if ( hasFocus ) {
        // Gaining focus clears any error style set by validation or a token error and shows the
        // format hint; losing focus shows the prompt hint.
        mErrorHelper.setNormalStateStyle(mCreditCardNumber);
        mCreditCardNumber.setHint(getString(R.string.hint_credit_card_numbers));
      } else {
        mCreditCardNumber.setHint(getString(R.string.hint_credit_card_enter));
      }
    } else if ( view_id == R.id.expiry && mExpiryDate != null ) {
      if ( hasFocus ) {
        mErrorHelper.setNormalStateStyle(mExpiryDate);
        mExpiryDate.setHint(getString(R.string.hint_expiry_numbers));
      } else {
        mExpiryDate.setHint(getString(R.string.hint_expiry_enter));
      }
    } else if ( view_id == R.id.cvc && mCvc != null ) {
      if ( hasFocus ) {
        mErrorHelper.setNormalStateStyle(mCvc);
        mCvc.setHint(getString(R.string.hint_ccv_numbers));
      } else {
        mCvc.setHint(getString(R.string.hint_ccv_enter));
      }
    }
  }
}
