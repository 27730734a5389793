/*
 * Holder for one feedback row that passes everything to its FeedbackCell. The constructor binds
 * the cell and gives it the callback module. The one-argument supplyData fills the cell, the
 * two-argument one adds a response for the given user, and supplyOverflowMenuOptions passes the
 * menu entries on.
 */
package com.zenrerio.adverts.adapters.recycler.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.api.responses.feedback.FeedbackUser;
import com.zenrerio.adverts.customview.FeedbackCell;
import com.zenrerio.adverts.modules.feedback.FeedbackCellCallback;
import com.zenrerio.adverts.modules.feedback.FeedbackView;

import java.util.List;

public class FeedbackViewViewHolder extends RecyclerView.ViewHolder implements FeedbackView {

  @BindView(R.id.cell_feedback)
  FeedbackCell mFeedbackCell;

  public FeedbackViewViewHolder(View v, FeedbackCellCallback viewModule) {
    super(v);
    ButterKnife.bind(this, v);
    mFeedbackCell.supplyCallbackModule(viewModule);
  }

  @Override
  public void supplyData(Feedback feedback) {
    mFeedbackCell.supplyData(feedback);
  }

  @Override
  public void supplyData(FeedbackUser user, Feedback feedback) {
    // In FeedbackAdapter this runs after the one-argument supplyData for the same feedback, and
    // only when that feedback has a response.
    mFeedbackCell.addResponse(user, feedback);
  }

  @Override
  public void supplyOverflowMenuOptions(List<String> menuOptions) {
    mFeedbackCell.supplyMenuOptions(menuOptions);
  }
}
