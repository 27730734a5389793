/*
 * Shows a full-screen popup with a title and an address, and tells the host activity when it is
 * closed. getInstance puts both strings in the fragment arguments. onAttach requires the activity
 * to implement CollectionShippingOverlayListener. onCreateView inflates the layout, binds the
 * views and copies the two strings into them. onActivityCreated then records a popup page view
 * through mXitiManager, which must already have been set through inject. A click on the close
 * image runs dismissOverlay, which closes the dialog and calls the stored listener.
 */
package com.zenrerio.adverts.dialogs.overlay;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.constants.BuyNowConstants;

import javax.inject.Inject;

public class CollectionShippingOverlay extends OverlayDialogFragment {

    /**
     * Set in onAttach and used only by dismissOverlay.
     */
    private CollectionShippingOverlayListener mListener;

    /**
     * Filled by the members injector and used in onActivityCreated.
     */
    @Inject XitiManager mXitiManager;
    @BindView(R.id.image_close_overlay) ImageView mCloseOverlayImage;
    @BindView(R.id.text_overlay_title) TextView mOverlayTitle;
    @BindView(R.id.text_address) TextView mAddressText;

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof CollectionShippingOverlayListener) {
            mListener = (CollectionShippingOverlayListener) activity;
        } else {
            // Hosts that do not implement the listener fail at attach time, not later when the
            // popup is closed.
            throw new ActivityListenerCastException(activity.getClass().getSimpleName(),
                                                    this.getClass().getSimpleName(),
                                                    CollectionShippingOverlayListener.class.getSimpleName());
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.overlay_collection_shipping, container, false);
        // The views must be bound before the text is set below, because the fields stay null until
        // then.
        setUnbinder(ButterKnife.bind(this, v));

        // Fragments built without getInstance have no arguments, so b is null and the next line
        // throws NullPointerException.
        Bundle b = getArguments();
        String title = b.getString(BuyNowConstants.OVERLAY_TITLE_KEY);
        String address = b.getString(BuyNowConstants.OVERLAY_ADDRESS_KEY);

        mOverlayTitle.setText(title);
        mAddressText.setText(address);

        return v;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String pageId = getString(R.string.page_view_collection_shipping_address);

        // The page id comes from a string resource, and the builder marks the tagged page as a
        // POPUP.
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageId).pageType(PageType.POPUP));
    }

    @OnClick(R.id.image_close_overlay)
    public void dismissOverlay() {
        // The dialog is closed first, then the host is told.
        this.dismiss();
        mListener.onOverlayDismissed();
    }

    public interface CollectionShippingOverlayListener {
        public void onOverlayDismissed();
    }

    /**
     * The two strings travel in the argument Bundle, so onCreateView reads them back from there
     * rather than from fields.
     */
    public static CollectionShippingOverlay getInstance(String title, String address) {
        Bundle b = new Bundle();
        b.putString(BuyNowConstants.OVERLAY_TITLE_KEY, title);
        b.putString(BuyNowConstants.OVERLAY_ADDRESS_KEY, address);
        CollectionShippingOverlay fragment = new CollectionShippingOverlay();
        fragment.setArguments(b);
        return fragment;
    }

    @Override public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
