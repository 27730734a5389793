/*
 * Shows a full-screen popup listing the quantities 1 to the stock count and passes the one picked
 * to the host activity. getInstance stores the stock count in the arguments. onCreateView builds
 * the number array and shows it in a vertical RecyclerView with dividers. The adapter calls back
 * onQuantityPicked on this fragment, which forwards the value to the listener stored in onAttach.
 * onActivityCreated records a popup page view through the injected mXitiManager.
 */
package com.zenrerio.adverts.dialogs.overlay;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.QuantityAdapter;
import com.zenrerio.adverts.adapters.accessories.DividerItemDecoration;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.constants.BuyNowConstants;

import javax.inject.Inject;

public class QuantityPickerOverlay extends OverlayDialogFragment implements QuantityAdapter.QuantityPickerListener {
    private static final int HORIZONTAL_INDENT = 50;
    /**
     * This field is this class's nested QuantityPickerListener, the host-side callback. The
     * interface implemented above is QuantityAdapter.QuantityPickerListener, which the adapter
     * calls.
     */
    private QuantityPickerListener mListener;

    @BindView(R.id.list_quantity) RecyclerView mQuantityList;

    @Inject XitiManager mXitiManager;

    public interface QuantityPickerListener {
        public void onQuantityPicked(int quantity);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof QuantityPickerListener){
            mListener = (QuantityPickerListener)activity;
        } else {
            // Hosts that do not implement the listener fail at attach time.
            throw new ActivityListenerCastException(activity.getClass().getSimpleName(), this.getClass().getSimpleName(), QuantityPickerListener.class.getSimpleName());
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.overlay_quantity_picker, container, false);
        setUnbinder(ButterKnife.bind(this, v));

        Bundle b = getArguments();
        // A missing key reads as 0, which gives an empty list. A negative count makes the array
        // allocation below throw NegativeArraySizeException.
        int stockQuantity = b.getInt(BuyNowConstants.STOCK_QUANTITY_KEY);

        int[] quantityArray = new int[stockQuantity];

        // Values are shifted by one, so a stock of 3 gives {1, 2, 3}.
        for (int i=0; i<stockQuantity; i++) {
            quantityArray[i] = i+1;
        }

        // Passing this as the listener routes picks to onQuantityPicked below.
        QuantityAdapter adapter = new QuantityAdapter(quantityArray, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The divider drawable and HORIZONTAL_INDENT are passed to the item decoration.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity().getResources().getDrawable(R.drawable.divider), HORIZONTAL_INDENT);

        mQuantityList.setLayoutManager(layoutManager);
        mQuantityList.setAdapter(adapter);
        mQuantityList.addItemDecoration(dividerItemDecoration);

        return v;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String pageId = getString(R.string.page_view_quantity_picker);

        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageId).pageType(PageType.POPUP));
    }

    /**
     * The count travels in the argument Bundle, so onCreateView reads it back from there.
     */
    public static QuantityPickerOverlay getInstance(int stockQuantity) {
        Bundle b = new Bundle();
        b.putInt(BuyNowConstants.STOCK_QUANTITY_KEY, stockQuantity);
        QuantityPickerOverlay fragment = new QuantityPickerOverlay();
        fragment.setArguments(b);
        return fragment;
    }

    @Override public void onQuantityPicked(int quantity) {
        // mListener is set in onAttach, so a pick made after attach reaches the host activity.
        mListener.onQuantityPicked(quantity);
    }

    @Override public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
