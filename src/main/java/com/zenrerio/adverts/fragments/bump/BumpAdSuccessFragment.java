/*
 * Fragment for the bump-success screen. getInstance packs the ad id, payment type and cost into
 * the arguments Bundle, and onAttach insists the host implements BumpAdSuccessScreenCallback.
 * onCreateView inflates and binds the layout. onActivityCreated hides the toolbar, hands the
 * Bundle to a new presenter that receives this fragment as its BumpAdSuccessScreen, and sets up a
 * two-button footer. The share button sends a text link built from the presenter's ad id; the
 * other button opens the active-ads list and finishes the host activity.
 */
package com.zenrerio.adverts.fragments.bump;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.ads.MyAdsActivity;
import com.zenrerio.adverts.callbacks.bump.BumpAdSuccessScreenCallback;
import com.zenrerio.adverts.customview.animations.CascadingItemsView;
import com.zenrerio.adverts.customview.buttons.FooterStandardButtons;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.presenters.bump.BumpAdSuccessPresenter;
import com.zenrerio.adverts.presenters.bump.BumpAdSuccessPresenterImp;
import com.zenrerio.adverts.screens.bump.BumpAdSuccessScreen;

public class BumpAdSuccessFragment extends AdvertsBaseFragment
        implements FooterStandardButtons.ButtonClickListener, BumpAdSuccessScreen {

    /**
     * Filled by BumpAdSuccessFragment$$ViewBinder in onCreateView and nulled by its unbinder, so
     * these are null before the view exists and after unbinding.
     */
    @BindView(R.id.image_bump_success) ImageView mBumpSuccessImage;
    @BindView(R.id.image_cascading_arrows) CascadingItemsView mCascadingArrowsView;
    @BindView(R.id.text_bump_success_title) TextView mBumpSuccessTitle;
    @BindView(R.id.text_bump_success_message) TextView mBumpSuccessMessage;
    @BindView(R.id.footer_standard_buttons) FooterStandardButtons mFooterStandardButtons;

    /**
     * Replaced with a fresh presenter each time onActivityCreated runs.
     */
    private BumpAdSuccessPresenter mPresenter;
    private BumpAdSuccessScreenCallback mCallback;

    public static BumpAdSuccessFragment getInstance(final long adId, final String paymentType,
                                                    final double bumpCost) {
        BumpAdSuccessFragment fragment = new BumpAdSuccessFragment();

        // Values go in the arguments Bundle, which Android keeps across fragment recreation; the
        // whole Bundle is later passed unchanged to the presenter, so the presenter sees these
        // three keys.
        Bundle args = new Bundle();
        args.putLong("AdId", adId);
        args.putString("PaymentType", paymentType);
        args.putDouble("BumpCost", bumpCost);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host that does not implement the callback fails at attach rather than later, when
        // onActivityCreated calls hideToolbar on it.
        if (context instanceof BumpAdSuccessScreenCallback) {
            mCallback = (BumpAdSuccessScreenCallback) context;
        } else {
            throw new ActivityListenerCastException(context.getClass()
                    .getName(), getClass().getName(),
                    BumpAdSuccessScreenCallback.class.getName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View parentView = inflater.inflate(R.layout.fragment_bump_ad_success, container,
                false);
        // Binding has to happen here, before onActivityCreated uses mFooterStandardButtons; the
        // Unbinder is handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, parentView));

        return parentView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCallback.hideToolbar();
        mPresenter = new BumpAdSuccessPresenterImp(this);
        mPresenter.supplyData(getArguments());
        mPresenter.trackScreen();
        // Button one gets an icon and a label and button two only a label; the listener is set
        // last, so clicks route to onButtonOneClicked and onButtonTwoClicked.
        mFooterStandardButtons.setUpButtonOne(R.drawable.icon_share_svg, R.string.button_share, 0);
        mFooterStandardButtons.setUpButtonTwo(R.string.button_my_active_ads, 0);
        mFooterStandardButtons.setButtonClickListener(this);
    }

    @Override
    public void inject(final FragmentComponent fragmentComponent) {
        // Delegates to the component's inject overload for this type, which fills the fields
        // listed in BumpAdSuccessFragment_MembersInjector.
        fragmentComponent.inject(this);
    }

    @Override
    public void displaySubtitle(final String subtitle) {
        mBumpSuccessMessage.setText(subtitle);
    }

    @Override
    public void onButtonOneClicked() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // mPresenter is set in onActivityCreated before the click listener is attached, so it
        // exists by the time this runs; the link is the ad id appended to a fixed base address.
        String shareMessage =
                "http://www.classifieds.example/" + mPresenter.getAdId();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // createChooser shows the app picker every time, titled with the share string, instead of
        // using a remembered default.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.title_share_using)));
    }

    @Override
    public void onButtonTwoClicked() {
        Intent myActiveAdsIntent = MyAdsActivity.Companion.getInstance(getContext(),
                "active");
        // REORDER_TO_FRONT brings an existing instance of that activity in the task to the front
        // instead of stacking a new one; finishing the host afterwards removes this success screen
        // from the back stack.
        myActiveAdsIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(myActiveAdsIntent);
        getActivity().finish();
    }
}
