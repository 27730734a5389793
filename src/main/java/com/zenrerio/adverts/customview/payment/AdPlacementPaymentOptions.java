/*
 * Payment-method picker for placing an ad: a vertical list with card (Stripe), phone and PayPal
 * holders, plus a slot for an Android Pay wallet fragment. Setup injects dependencies, inflates
 * and binds the layout, and then waits for the first layout pass. On that pass it records the
 * natural heights of the collapsible views, re-applies the current method, and turns on
 * animations. Holder clicks either select a method through setPaymentMethod or, when the profile
 * lacks a card or phone number, ask the listener to collect one. setPaymentMethod drives the
 * handle methods, which restyle each holder and expand or collapse its extra views.
 */
package com.zenrerio.adverts.customview.payment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.callbacks.AdPlacementPaymentOptionsListener;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.android.gms.wallet.fragment.SupportWalletFragment;

import javax.inject.Inject;

public class AdPlacementPaymentOptions extends LinearLayout {

	@BindView(R.id.holder_card_payment)
	RelativeLayout mCardHolder;
	@BindView(R.id.holder_phone_payment)
	RelativeLayout mPhoneHolder;
	@BindView(R.id.holder_paypal_payment)
	RelativeLayout mPayPalHolder;
	@BindView(R.id.button_android_pay_placeholder)
	ViewGroup mAndroidPayButton;
	@BindView(R.id.image_card_tick)
	ImageView mCardTick;
	@BindView(R.id.image_phone_tick)
	ImageView mPhoneTick;
	@BindView(R.id.image_paypal_tick)
	ImageView mPayPalTick;
	@BindView(R.id.image_visa)
	ImageView mVisaImage;
	@BindView(R.id.image_american_express)
	ImageView mAmericanExpressImage;
	@BindView(R.id.image_mastercard)
	ImageView mMastercardImage;
	@BindView(R.id.image_stripe)
	ImageView mStripeImage;
	@BindView(R.id.text_card_number)
	TextView mCardNumberText;
	@BindView(R.id.button_change_card)
	TextView mChangeCardButton;
	@BindView(R.id.image_phone_providers)
	ImageView mPhoneProvidersImage;
	@BindView(R.id.text_card_payment_label)
	TextView mCardPaymentLabel;
	@BindView(R.id.text_phone_number)
	TextView mPhoneNumberText;
	@BindView(R.id.text_phone_service_info)
	TextView mPhoneServiceInfoText;
	@BindView(R.id.button_change_phone)
	TextView mChangePhoneButton;

	/**
	 * These are filled by the app component in setUpView, except in layout-editor preview, where
	 * they stay null.
	 */
	@Inject
	AdvertsCache mAdvertsCache;
	@Inject
	ProfileManager mProfileManager;
	@Inject
	AnimationUtils mAnimationUtils;
	@Inject
	AndroidPayUtils mAndroidPayUtils;
	@Inject
	AnalyticsManager mAnalyticsManager;

	/**
	 * This field is optional, and every use checks it for null first.
	 */
	private AdPlacementPaymentOptionsListener mListener;
	private SupportWalletFragment mWalletFragment;
	/**
	 * Holds the selected method key, which is "stripe", "phone", "paypal" or "" for none. It is
	 * briefly null inside onGlobalLayout.
	 */
	private String mPaymentMethod;
	/**
	 * Holds a card brand name matched by handleCardType, or "". It must stay non-null because
	 * setCardType calls equals on it.
	 */
	private String mCardType;
	/**
	 * This stays false until the first layout pass, so the initial application of the method sets
	 * heights directly instead of animating.
	 */
	private boolean mAllowAnimations;
	/**
	 * These are natural heights measured on the first layout, and they are used as expand targets
	 * whenever a method is selected.
	 */
	private int mChangeCardButtonHeight;
	private int mChangePhoneButtonHeight;
	private int mPhoneServiceInfoTextHeight;

	/**
	 * All three constructors run setUpView, so the view is set up the same way however it is
	 * created.
	 */
	public AdPlacementPaymentOptions(Context context) {
		super(context);
		setUpView();
	}

	public AdPlacementPaymentOptions(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		setUpView();
	}

	public AdPlacementPaymentOptions(Context context,
	                                 @Nullable AttributeSet attrs,
	                                 int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setUpView();
	}

	@OnClick(R.id.holder_card_payment)
	public void cardPaymentSelected() {
		// The card can be selected directly only if the profile is already a Stripe customer or
		// the form holds a Stripe token. Otherwise the listener is asked for card details and the
		// selection stays unchanged.
		if (mProfileManager.getPrivateProfile().isStripeCustomer() ||
				StringUtils.isNotNull(mAdvertsCache.getPlaceAdvertForm().getStripeToken())) {
			setPaymentMethod("stripe");
		} else {
			if (mListener != null) {
				mListener.changeCard();
			}
		}
	}

	@OnClick(R.id.holder_phone_payment)
	public void phonePaymentSelected() {
		// Phone payment needs a stored number. Without one the listener is asked to collect it,
		// and no method is selected.
		if (StringUtils.isNotNull(mProfileManager.getPrivateProfile().getPhoneNumber())) {
			setPaymentMethod("phone");
		} else {
			if (mListener != null) {
				mListener.changePhoneNumber();
			}
		}
	}

	@OnClick(R.id.holder_paypal_payment)
	public void payPalPaymentSelected() {
		// PayPal needs no stored details, so it is selected at once.
		setPaymentMethod("paypal");
	}

	@OnClick(R.id.button_change_card)
	public void changeCard() {
		if (mListener != null) {
			mListener.changeCard();
		}
	}

	@OnClick(R.id.button_change_phone)
	public void changePhone() {
		if (mListener != null) {
			mListener.changePhoneNumber();
		}
	}

	public void setListener(AdPlacementPaymentOptionsListener listener) {
		mListener = listener;
	}

	public void setAllowAnimations(boolean allowAnimations) {
		mAllowAnimations = allowAnimations;
	}

	public void showAndroidPayButton(FragmentManager fragmentManager,
	                                 String orderNumber,
	                                 double totalPrice) {
		// A new wallet fragment is created on each call and replaces whatever occupied the
		// placeholder.
		mWalletFragment = mAndroidPayUtils.createNewWalletFragment(1);
		// commitNow attaches the fragment immediately rather than on a later pass, so it is in
		// place before initialize is called on it.
		fragmentManager.beginTransaction()
				.replace(R.id.button_android_pay_placeholder, mWalletFragment)
				.commitNow();
		mWalletFragment.initialize(mAndroidPayUtils.createWalletFragmentInitParams(
				null,
				orderNumber,
				totalPrice));
		mAndroidPayButton.setVisibility(View.VISIBLE);
		// A display event is logged each time the button is shown, with a value of 0.
		mAnalyticsManager.trackEvent(R.string.event_android_pay,
				R.string.action_display,
				R.string.label_android_pay_button,
				0L);
	}

	/**
	 * Unlike setPaymentMethod, this only records the key and restyles nothing. Called before the
	 * first layout, the value is applied when onGlobalLayout re-runs setPaymentMethod.
	 */
	public void setDefaultPaymentMethod(String method) {
		mPaymentMethod = method;
	}

	public void setPaymentMethod(String method) {
		// Selecting the current method again does nothing. method must be non-null since equals is
		// called on it. An unrecognised key is stored but matches no case, so the views keep their
		// look.
		if (!method.equals(mPaymentMethod)) {
			mPaymentMethod = method;

			switch (method) {
			case "stripe":
				handleCardHolder(true);
				handlePhoneHolder(false);
				handlePayPalHolder(false);
				// The card case re-applies the stored brand so only its logo and the number show;
				// the other cases pass "" to show all logos.
				handleCardType(mCardType);
				break;
			case "phone":
				handleCardHolder(false);
				handlePhoneHolder(true);
				handlePayPalHolder(false);
				handleCardType("");
				break;
			case "paypal":
				handleCardHolder(false);
				handlePhoneHolder(false);
				handlePayPalHolder(true);
				handleCardType("");
				break;
			case "":
				handleCardHolder(false);
				handlePhoneHolder(false);
				handlePayPalHolder(false);
				handleCardType("");
				break;
			}
		}
	}

	public void setCardType(String type) {
		// This runs whichever method is selected. For example, setCardType("Visa") while phone is
		// chosen still hides the other three logos.
		if (!mCardType.equals(type)) {
			mCardType = type;
			handleCardType(type);
		}
	}

	public void setCardNumber(@NonNull String cardNumber) {
		mCardNumberText.setText(cardNumber);
	}

	public void setPhoneNumber(@NonNull String phoneNumber) {
		mPhoneNumberText.setText(phoneNumber);
	}

	/**
	 * GONE removes the holder from the layout. The selected method is left unchanged, and an
	 * unknown key is ignored.
	 */
	public void hidePaymentMethod(String method) {
		switch (method) {
		case "stripe":
			mCardHolder.setVisibility(View.GONE);
			break;
		case "phone":
			mPhoneHolder.setVisibility(View.GONE);
			break;
		case "paypal":
			mPayPalHolder.setVisibility(View.GONE);
			break;
		}
	}

	public String getPaymentMethod() {
		return mPaymentMethod;
	}

	private void setUpView() {
		// isInEditMode is true in layout preview, where injection is skipped and the injected
		// fields stay null.
		if (!isInEditMode()) {
			App.Companion.getApp().getAppComponent().inject(this);
		}

		setOrientation(VERTICAL);

		LayoutInflater inflater = LayoutInflater.from(getContext());
		// With attachToRoot true, the layout's children are added directly into this view, and
		// binding then runs against it.
		View view = inflater.inflate(R.layout.payment_methods_ad_placement, this, true);
		ButterKnife.bind(this, view);
		// Both values need to be non-null strings before the layout listener and setCardType
		// compare them.
		mPaymentMethod = "";
		mCardType = "";

		getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Heights are read on the first layout, while the views are still at their
						// natural size and before any handle method collapses them.
						mChangeCardButtonHeight = mChangeCardButton.getHeight();
						mChangePhoneButtonHeight = mChangePhoneButton.getHeight();
						mPhoneServiceInfoTextHeight = mPhoneServiceInfoText.getHeight();

						// Force the current method to be re-applied now that the measured heights are known
						String paymentMethod = mPaymentMethod;
						// Nulling the key makes the equality check in setPaymentMethod pass, so
						// the method is applied even if unchanged. For example, a default of
						// "phone" expands the phone views to the heights just measured and
						// collapses the change-card button to 0, all without animation.
						mPaymentMethod = null;
						setPaymentMethod(paymentMethod);
						mAllowAnimations = true;

						// Removing the listener matters because later passes would otherwise
						// re-read heights of views collapsed to 0 and lose the expand targets.
						getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}
				});
	}

	/**
	 * The card holder gets the selected or unselected background and tick, and its change button
	 * expands to its measured height or collapses to 0. When animations are on, the button
	 * animates from its current height.
	 */
	private void handleCardHolder(boolean select) {
		if (select) {
			mCardHolder.setBackgroundResource(R.drawable.payment_method_bg_selected);
			mCardTick.setImageResource(R.drawable.tick_green);
		} else {
			mCardHolder.setBackgroundResource(R.drawable.payment_method_bg_unselected);
			mCardTick.setImageResource(R.drawable.tick_light_grey);
		}

		if (mAllowAnimations) {
			if (select) {
				mAnimationUtils.animateViewHeight(mChangeCardButton,
						mChangeCardButton.getHeight(),
						mChangeCardButtonHeight,
						false);
			} else {
				mAnimationUtils.animateViewHeight(mChangeCardButton,
						mChangeCardButton.getHeight(),
						0,
						false);
			}
		} else {
			if (select) {
				mChangeCardButton.setHeight(mChangeCardButtonHeight);
			} else {
				mChangeCardButton.setHeight(0);
			}
		}
	}

	private void handlePhoneHolder(boolean select) {
		if (select) {
			mPhoneHolder.setBackgroundResource(R.drawable.payment_method_bg_selected);
			mPhoneTick.setImageResource(R.drawable.tick_green);
		} else {
			mPhoneHolder.setBackgroundResource(R.drawable.payment_method_bg_unselected);
			mPhoneTick.setImageResource(R.drawable.tick_light_grey);
		}

		// Selecting phone expands the change button and service info, fades in the number and
		// fades out the providers image. Deselecting does the reverse.
		if (mAllowAnimations) {
			if (select) {
				mAnimationUtils.animateViewHeight(mChangePhoneButton,
						mChangePhoneButton.getHeight(),
						mChangePhoneButtonHeight,
						false);
				mAnimationUtils.animateViewHeight(mPhoneServiceInfoText,
						mPhoneServiceInfoText.getHeight(),
						mPhoneServiceInfoTextHeight);
				mAnimationUtils.animateViewAlpha(mPhoneProvidersImage,
						mPhoneProvidersImage.getAlpha(),
						0.0f);
				mAnimationUtils.animateViewAlpha(mPhoneNumberText,
						mPhoneNumberText.getAlpha(),
						1.0f);
			} else {
				mAnimationUtils.animateViewHeight(mChangePhoneButton,
						mChangePhoneButton.getHeight(),
						0,
						false);
				mAnimationUtils.animateViewHeight(mPhoneServiceInfoText,
						mPhoneServiceInfoText.getHeight(),
						0);
				mAnimationUtils.animateViewAlpha(mPhoneProvidersImage,
						mPhoneProvidersImage.getAlpha(),
						1.0f);
				mAnimationUtils.animateViewAlpha(mPhoneNumberText,
						mPhoneNumberText.getAlpha(),
						0.0f);
			}
		} else {
			if (select) {
				mChangePhoneButton.setHeight(mChangePhoneButtonHeight);
				mPhoneServiceInfoText.setHeight(mPhoneServiceInfoTextHeight);
				mPhoneProvidersImage.setAlpha(0.0f);
				mPhoneNumberText.setAlpha(1.0f);
			} else {
				mChangePhoneButton.setHeight(0);
				mPhoneServiceInfoText.setHeight(0);
				mPhoneProvidersImage.setAlpha(1.0f);
				mPhoneNumberText.setAlpha(0.0f);
			}
		}
	}

	/**
	 * The PayPal holder only switches background and tick, since it has no collapsible parts.
	 */
	private void handlePayPalHolder(boolean select) {
		if (select) {
			mPayPalHolder.setBackgroundResource(R.drawable.payment_method_bg_selected);
			mPayPalTick.setImageResource(R.drawable.tick_green);
		} else {
			mPayPalHolder.setBackgroundResource(R.drawable.payment_method_bg_unselected);
			mPayPalTick.setImageResource(R.drawable.tick_light_grey);
		}
	}

	/**
	 * Brand names must match exactly, and an unlisted brand changes nothing. "" shows all four
	 * logos and hides the card number.
	 */
	private void handleCardType(String type) {
		switch (type) {
		case "Visa":
			mVisaImage.setVisibility(View.VISIBLE);
			mAmericanExpressImage.setVisibility(View.GONE);
			mMastercardImage.setVisibility(View.GONE);
			mStripeImage.setVisibility(View.GONE);
			mCardNumberText.setVisibility(View.VISIBLE);
			break;
		case "American Express":
			mVisaImage.setVisibility(View.GONE);
			mAmericanExpressImage.setVisibility(View.VISIBLE);
			mMastercardImage.setVisibility(View.GONE);
			mStripeImage.setVisibility(View.GONE);
			mCardNumberText.setVisibility(View.VISIBLE);
			break;
		case "MasterCard":
			mVisaImage.setVisibility(View.GONE);
			mAmericanExpressImage.setVisibility(View.GONE);
			mMastercardImage.setVisibility(View.VISIBLE);
			mStripeImage.setVisibility(View.GONE);
			mCardNumberText.setVisibility(View.VISIBLE);
			break;
		case "":
			mVisaImage.setVisibility(View.VISIBLE);
			mAmericanExpressImage.setVisibility(View.VISIBLE);
			mMastercardImage.setVisibility(View.VISIBLE);
			mStripeImage.setVisibility(View.VISIBLE);
			// INVISIBLE keeps the number's space in the layout, unlike the GONE used for the
			// logos.
			mCardNumberText.setVisibility(View.INVISIBLE);
			break;
		}
	}
}
