/*
 * Lets a buyer pick a shipping address or the collection option from the BuyNowOptions in the
 * fragment's arguments, add addresses, and delete addresses with an undo. Continue reads the
 * checked list row, shifts it past the spacer header, and reports either the chosen address or
 * collection to the host activity. A deletion removes the addresses from the list at once and
 * parks them in mDeleteQueue, keyed by their original index. When the snackbar closes they move to
 * mDeletingList and one batch request is sent, and a failed request puts them back. The Edit menu
 * item is offered only while both maps are empty.
 */
package com.zenrerio.adverts.fragments.buy.now;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.view.ActionMode;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.ChooseDeliveryCollectionAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.BatchDeleteResponse;
import com.zenrerio.adverts.api.responses.buyNow.BuyNowOptions;
import com.zenrerio.adverts.api.responses.buyNow.ShippingAddress;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.callbacks.edit.AdvertsEditModeCallback;
import com.zenrerio.adverts.callbacks.edit.EditModeCallback;
import com.zenrerio.adverts.customview.AdvertsListView;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.interfaces.DeliveryCollectionListener;
import com.zenrerio.adverts.fragments.interfaces.ShippingAddressAdapterListener;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.menu.MenuOption;

import rx.schedulers.Schedulers;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ShippingAddressFragment extends AdvertsBaseFragment implements EditModeCallback, ShippingAddressAdapterListener {

    @BindView(R.id.delivery_collection_list) AdvertsListView mListView;

    @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @Inject AccountApi mAccountApi;
    @Inject ListViewHelper mListViewHelper;
    @Inject ScreenUtils mScreenUtils;

    private BuyNowOptions mBuyNowOptions;

    private ChooseDeliveryCollectionAdapter mChooseDeliveryCollectionAdapter;
    private DeliveryCollectionListener mDeliveryCollectionListener;
    private AdvertsEditModeCallback mEditShippingModeCallback;
    /**
     * Addresses removed from the list but not yet sent for deletion, keyed by their index in the
     * buyer address list before removal, so undo can put each one back in place.
     */
    private HashMap<Integer, ShippingAddress> mDeleteQueue;

    /**
     * Addresses in the running delete request, keyed by address id, each paired with its original
     * index so a failed request can restore them.
     */
    private HashMap<Long, AbstractMap.SimpleEntry<Integer, ShippingAddress>> mDeletingList;

    private AdvertsFailureAction<Throwable, AdvertsBaseError> mDeleteAddressFailureAction;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement DeliveryCollectionListener; any other activity makes
        // attach throw.
        if (activity instanceof DeliveryCollectionListener) {
            mDeliveryCollectionListener = (DeliveryCollectionListener) activity;
        } else {
            throw new ActivityListenerCastException(activity.getClass().getSimpleName(), getClass().getSimpleName(),
                    DeliveryCollectionListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDeleteQueue = new HashMap<>();
        mDeletingList = new HashMap<>();
        // Expects the bundle built by getInstance; without arguments getArguments() returns null
        // and this line throws.
        mBuyNowOptions = getArguments().getParcelable("BuyNowOptions");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.choose_delivery_collection_fragment, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));
        setToolbarTitle(R.string.title_shipping_collection);

        mChooseDeliveryCollectionAdapter = new ChooseDeliveryCollectionAdapter(getBaseActivity(), mBuyNowOptions, this);

        // Restores edit mode after recreation, using the flag written in onSaveInstanceState.
        if((savedInstanceState != null) && savedInstanceState.getBoolean("EditMode", false)){
            startEditMode();
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String pageId = getString(R.string.page_view_buy_now_shipping_address_list);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageId).levelTwoSite(LevelTwoSite.BUY_NOW_ORDER).pageType(PageType.BUY_NOW_ORDER));
        analyticsManager.trackScreen(pageId);

        setUpFailureActions();

        // The spacer height is the dimension minus the divider height, e.g. 24px minus a 2px
        // divider gives 22px; header and footer use the same height.
        int listHeaderHeight = (int) getResources()
                .getDimension(R.dimen.shipping_collection_list_header_size) - mListView.getDividerHeight();

        // Header and footer are added as non-selectable rows before setAdapter, as older platform
        // versions require. List positions therefore run one ahead of adapter positions, which is
        // why the position reads below subtract getHeaderViewsCount().
        mListView.addHeaderView(mListViewHelper.getSpacerView(getActivity(), listHeaderHeight), null, false);
        mListView.addFooterView(mListViewHelper.getSpacerView(getActivity(), listHeaderHeight), null, false);
        mListView.setAdapter(mChooseDeliveryCollectionAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The adapter is still null if state is saved before onCreateView has run.
        if(mChooseDeliveryCollectionAdapter != null)
            outState.putBoolean("EditMode", mChooseDeliveryCollectionAdapter.isEditMode());
    }

    @Override
    public void onDestroy() {
        // Deletions still waiting on the snackbar are sent now, since its dismissal may not arrive
        // once the fragment is gone. The request is bound to no lifecycle, because this fragment's
        // subscriptions end in super.onDestroy; its result is ignored.
        if(!mDeleteQueue.isEmpty()){
            List<Long> ids = new ArrayList<>();
            for(Map.Entry<Integer, ShippingAddress> entry : mDeleteQueue.entrySet()){
                ids.add(entry.getValue().getId());
            }
            mDeleteQueue.clear();
            mAccountApi.removeDeliveryAddresses(StringUtils.insertHtmlEntities(Arrays.toString(ids.toArray(new Long[ids.size()]))))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                    }, throwable -> {
                    });
        }
        super.onDestroy();
    }

    @OnItemClick(R.id.delivery_collection_list)
    public void onItemClick(){
        // Only redraws the rows; the checked row itself is tracked by the list view and read in
        // onContinueButtonClicked.
        mChooseDeliveryCollectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddAddressClicked() {
        if(mDeliveryCollectionListener != null){ mDeliveryCollectionListener.onAddAddressClicked(mBuyNowOptions.getShippingOptions()); }
    }

    @Override
    public void onContinueButtonClicked() {

        // Converts the list position to an adapter position. With the one spacer header and no row
        // checked, getCheckedItemPosition returns -1, which gives -2 here and selects the
        // no-selection dialog below.
        int checkedItemPosition = mListView.getCheckedItemPosition() - mListView.getHeaderViewsCount();

        if(checkedItemPosition < -1){

            showDialog(
                    getString(R.string.title_no_shipping_method_selected),
                    getString(R.string.error_select_shipping_option)
            );

        } else if(mChooseDeliveryCollectionAdapter.getItemViewType(checkedItemPosition) == ChooseDeliveryCollectionAdapter.VIEW_TYPE_SHIPPING_ADDRESS){

            if (mDeliveryCollectionListener != null){
                ShippingAddress address = (ShippingAddress) mChooseDeliveryCollectionAdapter.getItem(checkedItemPosition);
                mDeliveryCollectionListener.onDeliveryOptionSelected(address);
            }

        } else {
            // Any other checked row type is treated as the collection option.
            if(mDeliveryCollectionListener != null){ mDeliveryCollectionListener.onCollectionSelected(); }
        }
    }

    public void addAddress(ShippingAddress addedAddress){
        mBuyNowOptions.getBuyerAddress().add(addedAddress);
        mChooseDeliveryCollectionAdapter.notifyDataSetChanged();
        // Checks the list position equal to the new address count plus the header count, e.g.
        // three addresses and one header check position 4.
        mListView.setItemChecked(mBuyNowOptions.getBuyerAddress().size()+mListView.getHeaderViewsCount(), true);
    }

    /**
     * Puts the options in the arguments bundle under the key onCreate reads, so they are still
     * there when the fragment is recreated.
     */
    public static ShippingAddressFragment getInstance(BuyNowOptions buyNowOptions){

        ShippingAddressFragment shippingAddressFragment = new ShippingAddressFragment();
        Bundle args = new Bundle();
        args.putParcelable("BuyNowOptions", buyNowOptions);
        shippingAddressFragment.setArguments(args);

        return shippingAddressFragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes every item already in the menu, including any added by super, so the Edit item
        // below is the only one this method can leave.
        menu.clear();

        if (mChooseDeliveryCollectionAdapter != null && !mChooseDeliveryCollectionAdapter.isEmpty()
                && mDeleteQueue.isEmpty() && mDeletingList.isEmpty()) {
            // The item id must match the check in onOptionsItemSelected.
            MenuItem item = menu.add(Menu.FIRST, MenuOption.EDIT_SHIPPING_ADDRESS, 3, R.string.menu_edit);
            item.setIcon(R.drawable.ic_edit);
            MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any other item is left to super, and its result is returned unchanged.
        boolean returnVal = super.onOptionsItemSelected(item);

        if(item.getItemId() == MenuOption.EDIT_SHIPPING_ADDRESS){
            startEditMode();
            returnVal = true;
        }

        return returnVal;
    }

    /**
     * Opens the contextual action bar, switches the adapter to edit rendering and switches the
     * list to multiple choice, so several addresses can be checked for deletion. The status bar
     * colour set here is reset in onEditModeDestroyed.
     */
    private void startEditMode(){
        mEditShippingModeCallback = new AdvertsEditModeCallback(getBaseActivity(), mListView, mChooseDeliveryCollectionAdapter, this);
        getBaseActivity().startSupportActionMode(mEditShippingModeCallback);
        mChooseDeliveryCollectionAdapter.setEditMode(true);
        mChooseDeliveryCollectionAdapter.notifyDataSetChanged();
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mScreenUtils.changeStatusBarColor(getBaseActivity(), R.color.action_mode_status_bar);
    }

    @Override
    public void onDeleteClicked(ActionMode mode) {

        // With nothing checked, only a toast is shown and the action mode stays open.
        if(mListView.getCheckedItemCount() <= 0){

            showToast(R.string.error_no_items_selected_for_removal);

        } else {

            SparseBooleanArray checkedItemPositions = mListView.getCheckedItemPositions();
            int checkedItemPosition;
            // The array can hold positions whose value is false, so only true entries are queued;
            // its keys are list positions and must lose the header offset.
            for(int i = 0; i < checkedItemPositions.size(); i++) {
                if(checkedItemPositions.valueAt(i)) {
                    checkedItemPosition = checkedItemPositions.keyAt(i) - mListView.getHeaderViewsCount();
                    ShippingAddress shippingAddress = (ShippingAddress) mChooseDeliveryCollectionAdapter.getItem(checkedItemPosition);
                    // Keyed by the address's index before any removal, e.g. deleting B and D from
                    // A, B, C, D queues 1 to B and 3 to D.
                    mDeleteQueue.put(mBuyNowOptions.getBuyerAddress().indexOf(shippingAddress), shippingAddress);
                }
            }

            // Leaves edit mode without a snackbar when no checked entry was found.
            if(mDeleteQueue.isEmpty()) {

                mode.finish();

            } else {

                // The addresses leave the list before the server is called. Invalidating the menu
                // hides the Edit item while the queue is pending.
                for(ShippingAddress address : mDeleteQueue.values()){ mBuyNowOptions.getBuyerAddress().remove(address); }
                getBaseActivity().supportInvalidateOptionsMenu();

                // Without a view no snackbar is shown, so nothing here sends the queue; onDestroy
                // does.
                if(getView() != null) {
                    Snackbar snackbar = Snackbar.make(getView().getRootView(), R.string.text_address_deleted, Snackbar.LENGTH_LONG)
                        .setAction(R.string.label_undo, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                // Undo puts the addresses back and empties mDeleteQueue, so the
                                // dismissal that follows finds nothing to send.
                                restoreToList(mDeleteQueue);
                            }
                        })
                        .setActionTextColor(ContextCompat.getColor(getContext(), R.color.text_undo_action))
                        .setCallback(new Snackbar.Callback(){
                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                // Runs however the snackbar closes, whether by timeout, swipe or
                                // undo; only a non-empty queue leads to a request.
                                deleteAddresses();
                            }
                        });

                    View view = snackbar.getView();
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_snack_bar));
                    snackbar.show();
                }

                mode.finish();
            }
        }
    }

    @Override
    public void onEditModeDestroyed() {
        mScreenUtils.changeStatusBarColor(getBaseActivity(), R.color.primary_color_dark);
    }

    private void deleteAddresses(){

        // Moves the queued addresses into mDeletingList by id, keeping their original index, and
        // sends one request for all of them. The ids are joined by Arrays.toString, e.g. 12 and 15
        // become [12, 15] before insertHtmlEntities.
        if(!mDeleteQueue.isEmpty()) {

            List<Long> ids = new ArrayList<>();

            mDeletingList.clear();

            for (Map.Entry<Integer, ShippingAddress> entry : mDeleteQueue.entrySet()) {
                ids.add(entry.getValue().getId());
                AbstractMap.SimpleEntry<Integer, ShippingAddress> simpleEntry =
                        new AbstractMap.SimpleEntry<>(entry.getKey(), entry.getValue());
                mDeletingList.put(entry.getValue().getId(), simpleEntry);
            }

            // From here on, only mDeletingList keeps the Edit item hidden, until the request
            // finishes or fails.
            mDeleteQueue.clear();

            startDeleteAddressRequest(StringUtils.insertHtmlEntities(Arrays.toString(ids.toArray(new Long[ids.size()]))));
        }
    }

    /**
     * Turns the in-flight map back into index-to-address pairs and re-inserts them; the menu is
     * refreshed even when nothing was in flight.
     */
    private void restoreFailedDeletedItemsToList(){

        if(!mDeletingList.isEmpty()){

            HashMap<Integer, ShippingAddress> restoreToList = new HashMap<>();

            for(Map.Entry<Long, AbstractMap.SimpleEntry<Integer, ShippingAddress>> entry : mDeletingList.entrySet()){
                restoreToList.put(entry.getValue().getKey(), entry.getValue().getValue());
            }

            mDeletingList.clear();
            restoreToList(restoreToList);
        }

        getBaseActivity().supportInvalidateOptionsMenu();
    }

    private void restoreToList(HashMap<Integer, ShippingAddress> restoreToList){

        // Re-insert in ascending index order so each address lands at its original position
        TreeSet<Integer> keys = new TreeSet<>(restoreToList.keySet());

        // E.g. with A, C left after indexes 1 and 3 were removed, B goes in at 1 giving A, B, C,
        // then D goes in at 3 giving A, B, C, D.
        for(Integer key : keys){
            mBuyNowOptions.getBuyerAddress().add(key, restoreToList.get(key));
        }

        mDeleteQueue.clear();
        mChooseDeliveryCollectionAdapter.notifyDataSetChanged();
        getBaseActivity().supportInvalidateOptionsMenu();
    }

    private void startDeleteAddressRequest(String shippingAddressIds){

        // Added to the fragment's subscriptions and ended at DESTROY, so no result is delivered
        // once the fragment is destroyed; the network call runs on the io scheduler.
        subscriptions.add(mAccountApi.removeDeliveryAddresses(
                shippingAddressIds)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(mDeleteAddressSuccessAction, mDeleteAddressFailureAction)
        );
    }

    /**
     * onInvalidData leaves mDeletingList and the menu as they are.
     */
    private AdvertsSuccessAction<BatchDeleteResponse> mDeleteAddressSuccessAction = new AdvertsSuccessAction<BatchDeleteResponse>(){
        @Override
        protected void onValidData(BatchDeleteResponse data) {
            // The list was already updated when the addresses were queued; the request is done,
            // so the in-flight map is emptied and the menu re-evaluated to offer Edit again.
            timber.d("Silent batch delete");
            mDeletingList.clear();
            getBaseActivity().supportInvalidateOptionsMenu();
        }

        @Override
        protected void onInvalidData() {
            //noop
        }
    };

    private void setUpFailureActions(){

        // Created in onActivityCreated, before any delete request can be sent; both handlers show
        // the error and put the addresses that were being deleted back in the list.
        mDeleteAddressFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {

            @Override
            protected void onErrorMessage(@Nullable String baseError) {
                showToast(baseError);
                restoreFailedDeletedItemsToList();
            }

            @Override
            protected void onNetworkError() {
                // Qualified so the fragment's own network error handling runs instead of this
                // method calling itself.
                ShippingAddressFragment.this.onNetworkError();
                restoreFailedDeletedItemsToList();
            }
        };
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // Lets the Dagger component fill the @Inject fields; they stay unset until this runs.
        fragmentComponent.inject(this);
    }
}
