/*
 * Row that shows an advert's upload date and view count. The constructor binds the two text views
 * and creates AdDetailMetaDataPresenter over this view and the advert; the two display methods set
 * the strings they receive unchanged.
 */
package com.zenrerio.adverts.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailMetaDataPresenter;
import com.zenrerio.adverts.views.AdDetailMetaDataView;

public class AdDetailMetaDataViewHolder extends RecyclerView.ViewHolder implements AdDetailMetaDataView {

    @BindView(R.id.text_ad_date)
    TextView mAdDateText;

    @BindView(R.id.text_ad_views)
    TextView mAdViewsText;

    private AdDetailMetaDataPresenter mPresenter;

    public AdDetailMetaDataViewHolder(View itemView, Advert ad) {
        super(itemView);
        // Views are bound before the presenter is made, since the presenter receives this holder
        // as its view.
        ButterKnife.bind(this, itemView);

        mPresenter = new AdDetailMetaDataPresenter(this, ad);
    }

    @Override
    public void displayAdDate(String uploadDate) {
        mAdDateText.setText(uploadDate);
    }

    @Override
    public void displayAdViews(String views) {
        mAdViewsText.setText(views);
    }
}
