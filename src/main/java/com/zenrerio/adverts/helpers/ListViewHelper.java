/*
 * Builds plain full-width spacer views filled with the app background colour; the two overloads
 * differ only in whether the height comes from a dimension resource or from the caller.
 */
package com.zenrerio.adverts.helpers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;

import com.zenrerio.adverts.R;

public class ListViewHelper {

  @NonNull
  public View getSpacerView(@NonNull Context context) {
    // getDimension returns pixels as a float, so the cast drops any fraction, e.g. 2.75 becomes 2.
    int spacerHeight = (int) context.getResources()
        .getDimension(R.dimen.grey_border_size);
    View spacer = new View(context);
    spacer.setLayoutParams(new AbsListView
        .LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, spacerHeight));
    spacer.setBackgroundColor(context.getResources().getColor(R.color.app_background_color));
    return spacer;
  }

  /**
   * spacerHeight is used directly as a height in pixels.
   */
  @NonNull
  public View getSpacerView(@NonNull Activity activity, int spacerHeight) {
    View spacer = new View(activity);
    spacer.setLayoutParams(new AbsListView
        .LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, spacerHeight));
    spacer.setBackgroundColor(activity.getResources().getColor(R.color.app_background_color));
    return spacer;
  }
}
