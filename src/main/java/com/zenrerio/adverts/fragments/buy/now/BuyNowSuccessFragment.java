/*
 * Shows the confirmation screen after a buy-now purchase: the ad image, a message that depends on
 * the payment type and includes the total price, and two footer buttons. getInstance packs the
 * options, the total price and the payment type into the arguments. onAttach requires the host
 * activity to implement BuyNowSuccessListener, and onCreateView binds the views. onActivityCreated
 * then reads the arguments and fills the screen; on a fresh creation it also tags the page, tracks
 * the screen and posts two events on the injected EventBus. The first button reopens the ad
 * details activity and finishes the host, and the second asks the listener to message the
 * merchant.
 */
package com.zenrerio.adverts.fragments.buy.now;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.buyNow.BuyNowOptions;
import com.zenrerio.adverts.customview.buttons.FooterStandardButtons;
import com.zenrerio.adverts.event.bus.ad.RefreshAdEvent;
import com.zenrerio.adverts.event.bus.buy.BuyNowEndEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.ImageManipUtils;
import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BuyNowSuccessFragment extends AdvertsBaseFragment implements FooterStandardButtons.ButtonClickListener {


	//region Injected

	@Inject
	Picasso mPicasso;
	@Inject
	EventBus mEventBus;
	@Inject
	ImageManipUtils mImageManipUtils;

	//endregion
	//region Layout

	@BindView(R.id.image_buy_now_ad)
	ImageView mAdImage;
	@BindView(R.id.text_buy_now_success_title)
	TextView mSuccessTitleText;
	@BindView(R.id.text_buy_now_success_message)
	TextView mSuccessMessageText;
	@BindView(R.id.footer_standard_buttons)
	FooterStandardButtons mFooterButtons;

	//endregion

	private BuyNowSuccessListener mListener;
	private BuyNowOptions mBuyNowOptions;
	private long mAdId;

	/**
	 * Use this method to create the fragment, so that the three argument keys read in
	 * onActivityCreated are present.
	 */
	public static BuyNowSuccessFragment getInstance(@NonNull BuyNowOptions buyNowOptions, double totalPrice, String paymentType) {

		Bundle args = new Bundle();
		args.putParcelable("BuyNowOptions", buyNowOptions);
		args.putDouble("TOTAL_PRICE", totalPrice);
		args.putString("PaymentType", paymentType);

		BuyNowSuccessFragment fragment = new BuyNowSuccessFragment();
		fragment.setArguments(args);
		return fragment;
	}

	//region Lifecycle

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// A host that does not implement BuyNowSuccessListener fails at attach time with
		// ActivityListenerCastException, which names the host, this fragment and the interface.
		// Without this check the failure would come later, at the first listener call.
		if (context instanceof BuyNowSuccessListener)
			mListener = (BuyNowSuccessListener) context;
		else
			throw new ActivityListenerCastException(context.getClass().getSimpleName(),
					this.getClass().getSimpleName(),
					BuyNowSuccessListener.class.getSimpleName());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_buy_now_success, container, false);
		// The Unbinder is handed to the base fragment through setUnbinder. The bound view fields
		// are set only by this call, so the views are usable from onActivityCreated onward.
		setUnbinder(ButterKnife.bind(this, view));
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle mBundle = getArguments();

		// mListener was set in onAttach, which runs before this callback, so the host cast is
		// already available here.
		mListener.hideToolbar();

		mFooterButtons.setButtonClickListener(this);
		mFooterButtons.setUpButtonOne(-1, R.string.button_return_to_ad, 0);
		mFooterButtons.setUpButtonTwo(R.string.button_send_message_to_shop, 0);

		// The options must be in the arguments, or the getAdId call fails. mAdId is cached so that
		// button one and button two can use it directly.
		mBuyNowOptions = mBundle.getParcelable("BuyNowOptions");
		mAdId = mBuyNowOptions.getAdId();

		String paymentType = mBundle.getString("PaymentType");
		mBundle.getString("AdImage");
		double totalPrice = mBundle.getDouble("TOTAL_PRICE");

		// Picasso loads the image asynchronously, shows the placeholder drawable until the load
		// finishes, and applies the CircleTransform to the loaded image.
		mPicasso.load(StringExtensionsKt.safeUrl(mBuyNowOptions.getPriImageUrl()))
				.transform(new CircleTransform(false))
				.placeholder(R.drawable.icon_empty_buy_now_success)
				.into(mAdImage);

		setPaymentMessage(paymentType, totalPrice);

		// Tracking and events only on first creation, not on restore
		if (savedInstanceState == null) {
			String screenName = getString(R.string.page_view_buy_now_success_screen);
			xitiManager.tagPage(xitiManager.getXitiTagBuilder(screenName)
					.levelTwoSite(LevelTwoSite.BUY_NOW_ORDER)
					.pageType(PageType.BUY_NOW_ORDER));
			analyticsManager.trackScreen(screenName);

			mEventBus.post(new BuyNowEndEvent(2));
			mEventBus.post(new RefreshAdEvent());
		}
	}

	//endregion
	//region Button Click Listener

	@Override
	public void inject(FragmentComponent fc) {fc.inject(this);}

	@Override
	public void onButtonOneClicked() {
		// REORDER_TO_FRONT brings an existing AdDetailsActivity forward instead of starting a
		// second one when the task already holds one. Finishing the host then removes the purchase
		// screens from the back stack.
		Intent intent = new Intent(getActivity(), AdDetailsActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.putExtra("AdId", mAdId);
		startActivity(intent);
		getActivity().finish();
	}

	@Override
	public void onButtonTwoClicked() {
		// The merchant id serves as the shop id. It is sent together with the cached ad id, the ad
		// title and the escaped merchant name.
		long shopId = mBuyNowOptions.getMerchantId();
		String title = mBuyNowOptions.getAdTitle();
		mListener.sendMessageToShop(shopId, mAdId, title, mBuyNowOptions.getEscapedMerchantName());
	}

	//endregion
	//region Private Methods

	private void setPaymentMessage(String paymentType, double totalPrice) {

		// The message starts empty, so an unrecognised payment type leaves the text blank. A null
		// paymentType throws a NullPointerException at the switch. The price goes through
		// String.valueOf first, so a total of 25.0 reaches removeZeroDecimals as "25.0".
		String message = "";
		String cost = TextUtils.removeZeroDecimals(String.valueOf(totalPrice));
		switch (paymentType) {
			// "android_pay" falls through to "stripe", so both card payments show the card success
			// string.
			case "android_pay":
			case "stripe":
				message = getString(R.string.success_buy_card, cost);
				break;
			case "cash":
				message = getString(R.string.success_buy_cash, cost);
				break;
			case "paypal":
				message = getString(R.string.success_buy_paypal, cost);
				break;
		}
		mSuccessMessageText.setText(message);
	}

	//endregion

	public interface BuyNowSuccessListener {
		void hideToolbar();

		void sendMessageToShop(long merchantId, long adId, String adTitle, String merchantName);
	}

}
