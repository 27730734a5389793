package com.zenrerio.adverts.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;

@Metadata(
        mv = {1, 1, 7},
        bv = {1, 0, 2},
        k = 1,
        d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\t"},
        d2 = {"Lcom/zenrerio/adverts/viewholder/AdDetailWatchersNumberViewHolder;", "Landroid/support/v7/widget/RecyclerView$ViewHolder;", "rootView", "Landroid/view/View;", "advert", "Lcom/zenrerio/adverts/api/responses/ads/Advert;", "(Landroid/view/View;Lcom/zenrerio/adverts/api/responses/ads/Advert;)V", "getAdvert", "()Lcom/zenrerio/adverts/api/responses/ads/Advert;", "Adverts_advertsCarsRelease"}
)
public final class AdDetailWatchersNumberViewHolder extends RecyclerView.ViewHolder {
    private final Advert advert;

    public final Advert getAdvert() {
        return advert;
    }

    public AdDetailWatchersNumberViewHolder(View rootView, Advert advert) {
        super(rootView);
        this.advert = advert;
        TextView numberOfWatchers = (TextView)this.itemView.findViewById(R.id.text_watchers_number);
        numberOfWatchers.setText(String.valueOf(this.advert.getWatcherCount()) + " watching");
    }
}
