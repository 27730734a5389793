/*
 * Holder for a time-section heading; its label is set once in the constructor, right after
 * binding, and nothing changes it later.
 */
package com.zenrerio.adverts.adapters.recycler.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class FeedbackTimeViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.text_feedback_time)
  TextView mFeedbackTimeText;

  public FeedbackTimeViewHolder(View v, String timeLabel) {
    super(v);
    ButterKnife.bind(this, v);
    mFeedbackTimeText.setText(timeLabel);
  }
}
