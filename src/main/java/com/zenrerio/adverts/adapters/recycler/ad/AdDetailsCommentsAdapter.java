/*
 * Shows a flat list of comments followed by zero or one load-more row. Data arrives through
 * supplyData, which also rebuilds the footer from the inherited mShowLoadMore flag. Until
 * supplyData runs, getItemCount reports 0, so no row is created or bound before the list exists.
 * Comment rows are built from the component, callback and advert given at construction, and every
 * other type is left to LoadMoreRecyclerAdapter.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.callbacks.ad.CommentCellCallback;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder;
import com.zenrerio.adverts.views.AdDetailCommentCellView;
import com.zenrerio.adverts.utils.defs.AdapterType;

import java.util.ArrayList;
import java.util.List;

public class AdDetailsCommentsAdapter extends LoadMoreRecyclerAdapter {
    private FragmentAdapterComponent mComponent;
    private List<Comment> mComments;
    protected List<Integer> mExtraFooterViews;
    private CommentCellCallback mCommentCallback;
    private Advert mAdvert;

    public AdDetailsCommentsAdapter(@NonNull FragmentAdapterComponent component, CommentCellCallback commentCallback, Advert advert) {
        mComponent = component;
        mCommentCallback = commentCallback;
        mAdvert = advert;
        mExtraFooterViews = new ArrayList<>(1);
    }

    public void supplyData(@NonNull List<Comment> comments) {
        // The footer is rebuilt from mShowLoadMore as it stands now, so set it before calling. For
        // example, 5 comments with load-more on give 6 rows, and position 5 is LOAD_MORE.
        mComments = comments;
        // Clearing first keeps the footer at zero or one entry across repeated calls.
        mExtraFooterViews.clear();
        if (mShowLoadMore) {
            mExtraFooterViews.add(AdapterType.LOAD_MORE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder;

        switch (type) {
            case AdapterType.COMMENT_CELL:
                holder = new AdDetailCommentCellViewHolder(mComponent.fragmentViewHolderComponent(), LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_detail_comment_cell, parent, false), mCommentCallback, mAdvert);
                break;
            default:
                holder = super.onCreateViewHolder(parent, type);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        switch (type) {
            case AdapterType.COMMENT_CELL:
                ((AdDetailCommentCellView) holder).supplyData(mComments.get(position));
                break;
        }

        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, which keeps getItemViewType from reading mComments before
        // supplyData.
        return mComments != null ? mComments.size() + mExtraFooterViews.size() : 0;
    }

    @Override
    public void loadData(boolean canLoad) {
        // Do nothing
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the comments reports LOAD_MORE, which matches the single footer row.
        return position < mComments.size() ? AdapterType.COMMENT_CELL : AdapterType.LOAD_MORE;
    }

    @Nullable
    public List<Comment> getComments() {
        return mComments;
    }

    @Nullable
    public Comment getComment(long commentId) {
        if (!mComments.isEmpty()) {
            for (Comment comment : mComments) {
                if (Long.parseLong(comment.getId()) == commentId) {
                    return comment;
                }
            }
        }
        return null;
    }
}
