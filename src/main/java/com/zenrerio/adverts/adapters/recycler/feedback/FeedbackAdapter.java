/*
 * Builds the feedback screen from three lists of view types, one each for headers, main rows and
 * footers, which loadData takes from FeedbackScreenDataModule. Positions run through the headers
 * first, then the main rows, then the footers. getItemViewType maps a position to its type,
 * onCreateViewHolder picks a layout and holder for that type, and onBindViewHolder fills feedback
 * rows and the graph from the data module. View types this class does not handle go to
 * LoadMoreRecyclerAdapter.
 */
package com.zenrerio.adverts.adapters.recycler.feedback;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.DividerViewViewHolder;
import com.zenrerio.adverts.adapters.recycler.LoadMoreRecyclerAdapter;
import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.api.responses.feedback.FeedbackResponse;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.modules.feedback.FeedbackScreen;
import com.zenrerio.adverts.modules.feedback.FeedbackScreenDataModule;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.AdapterType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackAdapter extends LoadMoreRecyclerAdapter {

  private FeedbackScreen mViewModule;
  private FeedbackScreenDataModule mDataModule;

  /**
   * Each list holds one integer view type per row, and its size is that section's row count.
   */
  private List<Integer> mHeaderViews, mMainViews, mFooterViews;
  /**
   * Given unchanged to DividerViewViewHolder for both divider and footer rows.
   */
  private static final int DIVIDER_HEIGHT = 8;

  private FragmentAdapterComponent mComponent;

  /**
   * Set by component.inject in the constructor and used only to look up the time-section labels.
   */
  @Inject
  Resources mResources;

  public FeedbackAdapter(FragmentAdapterComponent component, FeedbackScreen viewModule, FeedbackScreenDataModule dataModule) {
    // Injection runs first so mResources is set before any holder is created.
    component.inject(this);
    mComponent = component;
    mViewModule = viewModule;
    mDataModule = dataModule;
    // The lists start empty, so the adapter reports 0 rows until loadData replaces them.
    mFooterViews = new ArrayList<>();
    mHeaderViews = new ArrayList<>();
    mMainViews = new ArrayList<>();
    mLoadingMore = false;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view;
    // FEEDBACK and NESTED_FEEDBACK are feedback rows; NESTED_FEEDBACK may also show a response
    if (viewType == AdapterType.FEEDBACK || viewType == AdapterType.NESTED_FEEDBACK) {
      view = inflater.inflate(R.layout.feedback_row, parent, false);
      viewHolder = new FeedbackViewViewHolder(view, mViewModule);
    } else if (viewType == AdapterType.FEEDBACK_GRAPH) {
      view = inflater.inflate(R.layout.feedback_graph_row, parent, false);
      viewHolder = new FeedbackGraphViewHolder(view);
    } else if (viewType == AdapterType.DIVIDER) {
      // View types DIVIDER and FOOTER build the same divider, DIVIDER_HEIGHT tall.
      viewHolder = new DividerViewViewHolder(mComponent.fragmentViewHolderComponent(), inflater.inflate(R.layout.divider_view, parent, false), DIVIDER_HEIGHT);
    } else if (viewType == AdapterType.FEEDBACK_RECENT) {
      view = inflater.inflate(R.layout.feedback_time_view, parent, false);
      // Each time heading has its own view type, so its label is fixed when the holder is created.
      // A recycled holder always returns to a row of the same type and keeps the right text.
      viewHolder = new FeedbackTimeViewHolder(view, mResources.getString(R.string.label_recent));
    } else if (viewType == AdapterType.FEEDBACK_THREE_MONTHS) {
      view = inflater.inflate(R.layout.feedback_time_view, parent, false);
      viewHolder = new FeedbackTimeViewHolder(view, mResources.getString(R.string.label_months_ago_three));
    } else if (viewType == AdapterType.FEEDBACK_SIX_MONTHS) {
      view = inflater.inflate(R.layout.feedback_time_view, parent, false);
      viewHolder = new FeedbackTimeViewHolder(view, mResources.getString(R.string.label_months_ago_six));
    } else if (viewType == AdapterType.FEEDBACK_TWELVE_MONTHS) {
      view = inflater.inflate(R.layout.feedback_time_view, parent, false);
      viewHolder = new FeedbackTimeViewHolder(view, mResources.getString(R.string.label_months_ago_twelve));
    } else if (viewType == AdapterType.FOOTER) {
      viewHolder = new DividerViewViewHolder(mComponent.fragmentViewHolderComponent(), inflater.inflate(R.layout.divider_view, parent, false), DIVIDER_HEIGHT);
    } else {
      // Any view type not listed above, for example one the superclass adds, is built by
      // LoadMoreRecyclerAdapter.
      viewHolder = super.onCreateViewHolder(parent, viewType);
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    int viewType = getItemViewType(position);
    if (viewType == AdapterType.FEEDBACK || viewType == AdapterType.NESTED_FEEDBACK) {
      FeedbackResponse response = mDataModule.getFeedbackResponse();
      // The main data is indexed from the first main row, so it must line up with mMainViews. With
      // 2 headers, position 5 reads getMainViewData().get(3).
      Feedback feedback = (Feedback) (mDataModule.getMainViewData().get(position - mHeaderViews.size()));
      FeedbackViewViewHolder holder = (FeedbackViewViewHolder) viewHolder;
      holder.supplyData(feedback);
      holder.supplyOverflowMenuOptions(mDataModule.buildFeedbackMenuOptions(feedback));
      // The response is added only for NESTED_FEEDBACK rows whose feedback has a response, after the row's
      // own data is supplied.
      if (viewType == AdapterType.NESTED_FEEDBACK && StringUtils.isNotNull(feedback.getResponse())) {
        holder.supplyData(response.getForUser(), feedback);
      }
    } else if (viewType == AdapterType.FEEDBACK_GRAPH) {
      FeedbackGraphViewHolder holder = (FeedbackGraphViewHolder) viewHolder;
      // The graph receives the feedback type as text, the same type as an int for its score, and
      // the total feedback count.
      holder.displayFeedbackGraph(mDataModule.getFeedbackType(), mDataModule.getFeedbackTypeAsInt(), mDataModule.getTotalFeedback());
    }
  }

  @Override
  public int getItemCount() {
    return mHeaderViews.size() + mMainViews.size() + mFooterViews.size();
  }

  @Override
  public int getItemViewType(int position) {
    int headerSize = mHeaderViews.size();
    int mainSize = mMainViews.size();
    // With 2 headers, 3 main rows and 1 footer, position 1 gives header 1, position 4 gives main 2
    // and position 5 gives footer 0. A position past the end fails on the footer list lookup.
    return position < headerSize ? mHeaderViews.get(position) : position < mainSize + headerSize ? mMainViews.get(position - headerSize) :
        mFooterViews.get(position - headerSize - mainSize);
  }

  @Override
  public void loadData(boolean refresh) {

    mMainViews = mDataModule.buildMainViews();
    mHeaderViews = mDataModule.buildHeaderViews();
    // The footer rows depend on the inherited mShowLoadMore flag as it stands when loadData runs.
    mFooterViews = mDataModule.buildFooterViews(mShowLoadMore);

    // With refresh false the lists are swapped without notifying the RecyclerView.
    if (refresh) {
      notifyDataSetChanged();
    }
  }
}
