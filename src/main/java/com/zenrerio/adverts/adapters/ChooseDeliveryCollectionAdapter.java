/*
 * Lists the delivery choices for a buy-now purchase: a shipping section with the buyer's saved
 * addresses, an optional collection address and a continue button. setupDataList builds mData from
 * BuyNowOptions in the constructor and again on every notifyDataSetChanged, storing
 * ShippingAddress objects for address rows and Integer markers for all other rows, which
 * getItemViewType maps to view types. Outside edit mode, address rows are enabled only when their
 * region id is among the shipping options' ids. The mEditMode flag from the base class removes the
 * collection and continue rows and hides the header's add-address link. Clicks are passed to a
 * ShippingAddressAdapterListener.
 */
package com.zenrerio.adverts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.buyNow.BuyNowOptions;
import com.zenrerio.adverts.api.responses.buyNow.ShippingAddress;
import com.zenrerio.adverts.api.responses.buyNow.ShippingRegion;
import com.zenrerio.adverts.customview.buyNow.CollectionAddressRow;
import com.zenrerio.adverts.customview.buyNow.ShippingAddressRow;
import com.zenrerio.adverts.fragments.interfaces.ShippingAddressAdapterListener;
import com.zenrerio.adverts.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseDeliveryCollectionAdapter extends EditModeBaseAdapter
{

    /**
     * View type numbers 0 to 5 are used for row recycling, so VIEW_TYPE_COUNT must stay above the
     * largest of them.
     */
    public static final int VIEW_TYPE_SHIPPING_ADDRESS = 1;
    private static final int VIEW_TYPE_SHIPPING_ADDRESS_EMPTY = 2;
    private static final int VIEW_TYPE_SHIPPING_HEADER = 0;
    private static final int VIEW_TYPE_COLLECTION_HEADER = 3;
    private static final int VIEW_TYPE_COLLECTION_ADDRESS = 4;
    private static final int VIEW_TYPE_CONTINUE_BUTTON = 5;
    private static final int VIEW_TYPE_COUNT = 6;

    private Context mContext;
    private List<Object> mData;
    private List<ShippingAddress> mShippingAddresses;
    private BuyNowOptions mBuyNowOptions;
    private ShippingAddressAdapterListener mShippingAddressAdapterListener;
    /**
     * Ids of the regions offered in the shipping options, matched against each address's region
     * id.
     */
    private List<String> mEligibleRegions;

    private String mCollectionAddress;
    private boolean mShowShipping;

    public ChooseDeliveryCollectionAdapter(Context context, BuyNowOptions buyNowOptions, ShippingAddressAdapterListener shippingAddressAdapterListener)
    {
        mContext = context;

        mBuyNowOptions = buyNowOptions;
        mShippingAddresses = mBuyNowOptions.getBuyerAddress();

        mCollectionAddress = mBuyNowOptions.getMerchantAddress();
        // When collection is mandatory, setupDataList leaves out the whole shipping section.
        mShowShipping = !mBuyNowOptions.isCollectionMandatory();

        // store the ids of the eligible shipping regions
        mEligibleRegions = new ArrayList<>();
        for (ShippingRegion shippingRegion : mBuyNowOptions.getShippingOptions())
        {
            mEligibleRegions.add(shippingRegion.getId());
        }

        // The listener is assigned after this call; setupDataList does not use it.
        setupDataList();

        mShippingAddressAdapterListener = shippingAddressAdapterListener;
    }

    @Override
    public int getCount()
    {
        return mData.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getViewTypeCount()
    {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every non-Integer row in mData is a ShippingAddress.
        return mData.get(position) instanceof Integer ? (Integer) mData.get(position) : VIEW_TYPE_SHIPPING_ADDRESS;
    }

    @Override
    public boolean isEmpty()
    {
        // Counts only the saved addresses, so isEmpty is true with no addresses even though
        // header, empty-address, collection and button rows are in mData.
        return mShippingAddresses.size() == 0;
    }

    @Override
    public boolean isEnabled(int position)
    {
        int viewType = getItemViewType(position);
        boolean isEnabled;

        if (viewType == VIEW_TYPE_SHIPPING_ADDRESS)
        {
            ShippingAddress shippingRegion = (ShippingAddress) getItem(position);

            // Outside edit mode, an address whose region has no shipping option cannot be picked;
            // in edit mode every address can be picked.
            isEnabled = mEditMode || mEligibleRegions.contains(shippingRegion.getRegionId());
        }
        else
        {
            // Of the marker rows only the collection address is selectable as a list item; the
            // continue button still handles its own clicks.
            isEnabled = viewType == VIEW_TYPE_COLLECTION_ADDRESS;
        }

        return isEnabled;
    }

    @Override
    public void notifyDataSetChanged()
    {
        //repopulate the list
        setupDataList();
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        int viewType = getItemViewType(position);

        View rowView = convertView;

        // Only the shipping header and continue button rows keep a holder in their tag; the other
        // layouts are bound directly.
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            switch (viewType)
            {
                case VIEW_TYPE_SHIPPING_HEADER:
                    rowView = inflater.inflate(R.layout.shipping_address_header, parent, false);

                    rowView.setTag(new ShippingHeaderViewHolder(rowView));
                    break;
                case VIEW_TYPE_SHIPPING_ADDRESS:
                    rowView = inflater.inflate(R.layout.shipping_address, parent, false);
                    break;
                case VIEW_TYPE_SHIPPING_ADDRESS_EMPTY:
                    rowView = inflater.inflate(R.layout.empty_shipping_address_row, parent, false);

                    // Clicks on the no-address text go straight to the adapter's listener.
                    rowView.findViewById(R.id.text_no_address).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            mShippingAddressAdapterListener.onAddAddressClicked();
                        }
                    });

                    break;

                case VIEW_TYPE_COLLECTION_HEADER:
                    rowView = inflater.inflate(R.layout.collection_address_header, parent, false);
                    break;

                case VIEW_TYPE_COLLECTION_ADDRESS:
                    rowView = inflater.inflate(R.layout.collection_address, parent, false);
                    break;

                case VIEW_TYPE_CONTINUE_BUTTON:
                    rowView = inflater.inflate(R.layout.select_shipping_address_button, parent, false);

                    rowView.setTag(new ContinueButtonViewHolder(rowView));
                    break;
            }

        }

        switch (viewType)
        {
            case VIEW_TYPE_SHIPPING_HEADER:
                ShippingHeaderViewHolder holder = (ShippingHeaderViewHolder) rowView.getTag();
                // INVISIBLE, unlike GONE, keeps the link's space, so the header layout does not
                // shift when edit mode changes.
                int visible = mEditMode ? View.INVISIBLE : View.VISIBLE;
                holder.mAddAddress.setVisibility(visible);
                break;

            case VIEW_TYPE_SHIPPING_ADDRESS:
                // The shipping_address layout's root view must be a ShippingAddressRow, or this
                // cast fails.
                ShippingAddressRow shippingAddressRow = (ShippingAddressRow) rowView;

                ShippingAddress shippingAddress = ((ShippingAddress) getItem(position));
                shippingAddressRow.setShippingAddress(shippingAddress);

                // Uses the same rule as isEnabled, so a row that cannot be picked also looks
                // disabled.
                shippingAddressRow.setEnabled(mEditMode || mEligibleRegions.contains(shippingAddress.getRegionId()));

                break;

            case VIEW_TYPE_COLLECTION_ADDRESS:
                // The collection_address layout's root view must be a CollectionAddressRow, or
                // this cast fails.
                CollectionAddressRow collectionAddressRow = (CollectionAddressRow) rowView;

                collectionAddressRow.setCollectionAddress(mCollectionAddress);

                break;

            case VIEW_TYPE_CONTINUE_BUTTON:
                ContinueButtonViewHolder continueButtonViewHolder = (ContinueButtonViewHolder)rowView.getTag();

                break;
        }

        return rowView;
    }

    private void setupDataList()
    {
        // Example outside edit mode, with shipping allowed, two addresses and a usable collection
        // address: [0, addr1, addr2, 3, 4, 5]; in edit mode the same data gives just [0, addr1,
        // addr2].
        mData = new ArrayList<>();

        if(mShowShipping)
        {
            mData.add(VIEW_TYPE_SHIPPING_HEADER);

            if (mShippingAddresses.isEmpty())
            {
                mData.add(VIEW_TYPE_SHIPPING_ADDRESS_EMPTY);
            } else
            {
                mData.addAll(mShippingAddresses);
            }
        }

        // Collection rows need a collection address that StringUtils.isNotNull accepts, collection
        // not forbidden, and edit mode off.
        if(StringUtils.isNotNull(mCollectionAddress) && !mBuyNowOptions.isCollectionForbidden() && !mEditMode)
        {
            mData.add(VIEW_TYPE_COLLECTION_HEADER);
            mData.add(VIEW_TYPE_COLLECTION_ADDRESS);

        }

        // Don't show the button in edit mode
        if (!mEditMode)
        {
            mData.add(VIEW_TYPE_CONTINUE_BUTTON);
        }
    }

    /**
     * Inner class so it can reach the adapter's listener; the add-address click does nothing while
     * that listener is null.
     */
    protected class ShippingHeaderViewHolder
    {
        @BindView(R.id.shipping_header_add_address)
        TextView mAddAddress;


        public ShippingHeaderViewHolder(View rowView)
        {
            ButterKnife.bind(this, rowView);
        }

        @OnClick(R.id.shipping_header_add_address)
        void addAddress()
        {
            if (mShippingAddressAdapterListener != null)
            {
                mShippingAddressAdapterListener.onAddAddressClicked();
            }
        }
    }

    /**
     * Inner class so it can reach the adapter's listener; the continue click does nothing while
     * that listener is null.
     */
    protected class ContinueButtonViewHolder
    {
        @BindView(R.id.select_shipping_address)
        Button mContinueBtn;



        public ContinueButtonViewHolder(View rowView)
        {
            ButterKnife.bind(this, rowView);
        }

        @OnClick(R.id.select_shipping_address)
        void clickContinue()
        {
            if (mShippingAddressAdapterListener != null)
            {
                mShippingAddressAdapterListener.onContinueButtonClicked();
            }
        }
    }
}
