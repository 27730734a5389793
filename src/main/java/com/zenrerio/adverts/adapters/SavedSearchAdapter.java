/*
 * Lists saved searches as rows whose image toggles alerts for that search. getView fills each
 * row's name, edit mode and alert state, and a tap flips the flag on the SavedSearch itself,
 * informs the optional callback and redraws the list so the row shows the new state.
 */
package com.zenrerio.adverts.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.savedSearches.SavedSearch;
import com.zenrerio.adverts.customview.SavedSearchView;

import java.util.List;

public class SavedSearchAdapter extends EditModeBaseAdapter {

    private Context mContext;
    private List<SavedSearch> mData;
    /**
     * Loaded once and shared by every row, so each tap restarts the same animation object.
     */
    private Animation mAnimation;

    private SavedSearchAdapterInterface mSavedSearchAdapterInterface;

    public SavedSearchAdapter(Context context, List<SavedSearch> data, SavedSearchAdapterInterface i) {
        mContext = context;
        mData = data;
        mSavedSearchAdapterInterface = i;
        mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.save_search_anim);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SavedSearch getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the saved searches, so they stay tied to items rather than positions.
        return mData.get(position).getId();
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final View rowView = view == null ? ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.saved_search, null) :
                view;

        final SavedSearchView savedSearchView = (SavedSearchView) rowView;
        final SavedSearch savedSearch = getItem(position);

        savedSearchView.setName(savedSearch.buildDescription());
        // mEditMode is a field inherited from EditModeBaseAdapter.
        savedSearchView.setEditMode(mEditMode);
        savedSearchView.setAlertEnabled(savedSearch.getAlertsEnabled());

        // The listener is replaced on every getView, so a reused row toggles the search at its
        // current position.
        savedSearchView.getImage().setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                v.startAnimation(mAnimation);
                // The model flag flips before the callback runs, so toggleNotification sees the
                // new value, for example off after it was on.
                savedSearch.setAlertsEnabled(!savedSearch.getAlertsEnabled());
                // The callback may be null; the local toggle and the redraw still happen.
                if (mSavedSearchAdapterInterface != null) {
                    mSavedSearchAdapterInterface.toggleNotification(savedSearch);
                }
                notifyDataSetChanged();
            }
        });

        return rowView;
    }

    public interface SavedSearchAdapterInterface {
        void toggleNotification(SavedSearch savedSearch);
    }
}
