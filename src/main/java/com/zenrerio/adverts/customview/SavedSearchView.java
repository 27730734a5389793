/*
 * Shows one saved search as a horizontal row, inflating a layout with a name label, an alert
 * button and a delete check mark. It implements Checkable, and the check mark shows only while the
 * row is both checked and in edit mode. Edit mode also hides the alert button; leaving edit mode
 * shows the button again and hides the check mark.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;

public class SavedSearchView extends LinearLayout implements Checkable {

  protected boolean mIsChecked = false;
  private boolean mEditMode = false;
  private TextView mSearchName;
  private ImageButton mSavedSearchNotification;
  private ImageView mCheckView;

  public SavedSearchView(Context context) {
    super(context);
    init();
  }

  public SavedSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    // Keeps focus on the row itself rather than on the inner ImageButton.
    setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    setOrientation(LinearLayout.HORIZONTAL);
    setMinimumHeight((int) getContext().getResources().getDimension(R.dimen.saved_search_min_height));
    setBackgroundResource(R.drawable.profile_detail_bg_statelist);
    setGravity(Gravity.CENTER_VERTICAL);
    // With attachToRoot true, inflate returns this layout, so the lookups below search the rows
    // just added to it.
    View v = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.saved_search_row, this, true);
    mSearchName = (TextView) v.findViewById(R.id.searchName);
    mSavedSearchNotification = (ImageButton) v.findViewById(R.id.savedSearchNotification);
    mCheckView = (ImageView) v.findViewById(R.id.deleteCheck);
  }

  @Override
  public void setChecked(boolean checked) {
    mIsChecked = checked;
    // For example, a checked row outside edit mode gets GONE.
    int visibility = mIsChecked && mEditMode ? View.VISIBLE : View.GONE;
    mCheckView.setVisibility(visibility);
  }

  public void setEditMode(boolean shouldEdit) {
    mEditMode = shouldEdit;
    if (mEditMode) {
      mSavedSearchNotification.setVisibility(View.GONE);
      // Shows the check only when the row is checked, applying the
      // checked-and-editing rule.
      mCheckView.setVisibility(mIsChecked ? View.VISIBLE : View.GONE);
    } else {
      mSavedSearchNotification.setVisibility(View.VISIBLE);
      mCheckView.setVisibility(View.GONE);
    }
  }

  public void setAlertEnabled(boolean enabled) {
    if (enabled) {
      mSavedSearchNotification.setImageResource(R.drawable.icon_notification_on);
    } else {
      mSavedSearchNotification.setImageResource(R.drawable.icon_notification_off);
    }
  }

  @Override
  public boolean isChecked() {
    return mIsChecked;
  }

  @Override
  public void toggle() {
    // Goes through setChecked so the visibility rule still applies.
    setChecked(!mIsChecked);
  }

  public void setName(String searchName) {
    mSearchName.setText(searchName);
  }

  public void setName(SpannableString searchName) {
    mSearchName.setText(searchName);
  }

  public View getImage() {
    // Returns the alert ImageButton itself, typed as View.
    return mSavedSearchNotification;
  }
}
