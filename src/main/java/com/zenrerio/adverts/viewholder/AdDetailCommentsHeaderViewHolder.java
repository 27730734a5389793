/*
 * Shows the header text above an advert's comments. The constructor binds mHeaderText and then
 * builds a presenter from this holder and the Advert. The presenter supplies the text through
 * displayHeaderText.
 */
package com.zenrerio.adverts.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailCommentsHeaderPresenter;
import com.zenrerio.adverts.views.AdDetailCommentsHeaderView;

public class AdDetailCommentsHeaderViewHolder extends RecyclerView.ViewHolder implements AdDetailCommentsHeaderView {

    @BindView(R.id.text_header)
    TextView mHeaderText;

    private AdDetailCommentsHeaderPresenter mPresenter;

    public AdDetailCommentsHeaderViewHolder(View itemView, Advert advert) {
        super(itemView);
        // Binding comes before the presenter is built, so mHeaderText is set before the presenter
        // can call displayHeaderText.
        ButterKnife.bind(this, itemView);
        mPresenter = new AdDetailCommentsHeaderPresenter(this, advert);
    }

    @Override
    public void displayHeaderText(String header) {
        mHeaderText.setText(header);
    }
}
