/*
 * Row holder for the feedback graph: the constructor binds mFeedbackGraph, and
 * displayFeedbackGraph gives it the feedback type and then the score and total.
 */
package com.zenrerio.adverts.adapters.recycler.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.FeedbackDetail;
import com.zenrerio.adverts.modules.feedback.FeedbackGraphView;

public class FeedbackGraphViewHolder extends RecyclerView.ViewHolder implements FeedbackGraphView {

  @BindView(R.id.graph_feedback)
  FeedbackDetail mFeedbackGraph;

  public FeedbackGraphViewHolder(View v) {
    super(v);
    ButterKnife.bind(this, v);
  }

  @Override
  public void displayFeedbackGraph(String feedbackType, int score, int total) {
    mFeedbackGraph.setFeedbackType(feedbackType);
    mFeedbackGraph.setFeedbackGraph(score, total);
  }
}
