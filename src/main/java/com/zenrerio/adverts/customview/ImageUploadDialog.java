/*
 * Dialog without a title bar that shows image upload progress, stretched to the full window width,
 * with setters for its title and detail text and a hook for the skip button.
 */
package com.zenrerio.adverts.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.StringUtils;

public class ImageUploadDialog extends Dialog {

    private TextView mTitle;
    private TextView mUploadDetails;
    private ProgressBar mProgressBar;
    private Button mSkipButton;

    public ImageUploadDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView, because the window
        // refuses feature requests once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.image_upload_dialog);

        mTitle = (TextView) findViewById(R.id.title);
        mUploadDetails = (TextView) findViewById(R.id.uploadDetail);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mSkipButton = (Button) findViewById(R.id.skipButton);

        // Starts from a copy of the current window attributes so that only width and height
        // change; the dialog can also be dismissed by a touch outside it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setAttributes(params);
    }

    /**
     * Overload that takes a String; any value StringUtils.isNotNull rejects clears the title to an
     * empty string rather than keeping the old one.
     */
    public void setTitle(String title) {
        if (mTitle != null) {
            if (StringUtils.isNotNull(title)) {
                mTitle.setText(title);
            } else {
                mTitle.setText("");
            }
        }
    }

    public void setUploadDetails(String uploadDetails) {
        if (mUploadDetails != null) {
            if (StringUtils.isNotNull(uploadDetails)) {
                mUploadDetails.setText(uploadDetails);
            } else {
                mUploadDetails.setText("");
            }
        }
    }

    /**
     * Guards against a layout that lacks the skip button; each call replaces any listener set
     * earlier.
     */
    public void setSkipClickListener(View.OnClickListener onClickListener) {
        if (mSkipButton != null) {
            mSkipButton.setOnClickListener(onClickListener);
        }
    }
}
