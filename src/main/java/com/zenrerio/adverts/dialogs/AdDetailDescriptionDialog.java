/*
 * Shows an advert's title and a description that may carry links in a dialog fragment sized to its
 * content. getInstance packs both values into the argument bundle. onCreateView inflates the
 * layout, binds the views and copies the arguments into them. setUpDialogDimensions waits for a
 * layout pass, then sizes the window to the measured content, capped at a screen-based maximum.
 */
package com.zenrerio.adverts.dialogs;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.defs.IntentKeys;

public class AdDetailDescriptionDialog extends BaseDialogFragment {

    @BindView(R.id.holder_description_dialog)
    LinearLayout mDialogHolder;
    @BindView(R.id.scroll_description)
    ScrollView mDescriptionScroll;
    @BindView(com.zenrerio.adverts.cars.R.id.text_title)
    TextView mTitleText;
    @BindView(R.id.text_description)
    TextView mDescriptionText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.ad_detail_description_dialog, container, true);
        // Binding must come before setUpDialog, which writes into the bound text views. The
        // unbinder is handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, rootView));
        setUpDialog();
        return rootView;
    }

    @Override
    protected void setUpDialogDimensions() {
        // getMeasuredHeight() is only meaningful once the inner views have been laid out, so the sizing
        // decisions are made from a global layout callback.
        mDialogHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Resources resources = getResources();
                AdvertsScreenDimensions screenDimensions = new AdvertsScreenDimensions(getActivity(), false);

                // The int cast truncates the float dimensions. For example, a 1080 px wide screen
                // with a 64 px margin gives a width of 1016.
                int width = (int) (screenDimensions.getScreenWidth() - resources.getDimension(R.dimen.base_dialog_horizontal_margin));
                int maxHeight = (int) (screenDimensions.getScreenHeight() - resources.getDimension(R.dimen.ad_detail_description_dialog_vertical_margin));
                // For example, take a 1920 px screen, a 200 px vertical margin and a 40 px offset,
                // so the cap is 1720. Content measured at 1800 px asks for 1840 and gets 1720,
                // while content of 500 px gets 540.
                int height = (int) resources.getDimension(R.dimen.ad_detail_description_dialog_height_offset) + mDialogHolder.getMeasuredHeight();

                // if the desired height is larger than the maximum, stay within the maximum; otherwise keep the
                // measured height.
                if (height > maxHeight) {
                    getDialog().getWindow().setLayout(width, (maxHeight));
                } else {
                    getDialog().getWindow().setLayout(width, (height));
                }

                // sizing only needs to happen once, so the listener removes itself.
                //noinspection deprecation
                mDialogHolder.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void inject(FragmentComponent injectionComponent) {
        injectionComponent.inject(this);
    }

    /**
     * setUpDialog reads the title and description back under the same IntentKeys. The description
     * is stored with putCharSequence so that getCharSequence can return it.
     */
    public static AdDetailDescriptionDialog getInstance(String itemTitle, Spannable description) {
        AdDetailDescriptionDialog dialog = new AdDetailDescriptionDialog();
        Bundle args = new Bundle();
        args.putString(IntentKeys.AD_TITLE, itemTitle);
        args.putCharSequence(IntentKeys.AD_DESCRIPTION, description);
        dialog.setArguments(args);
        return dialog;
    }

    private void setUpDialog() {
        // Without arguments, both text views keep whatever text the layout gives them.
        if (getArguments() != null) {
            mTitleText.setText(getArguments().getString(IntentKeys.AD_TITLE));
            mDescriptionText.setText(getArguments().getCharSequence(IntentKeys.AD_DESCRIPTION));
        }

        // LinkMovementMethod makes link spans in the description respond to taps. The next line
        // lets a tap outside the window dismiss the dialog.
        mDescriptionText.setMovementMethod(new LinkMovementMethod());
        getDialog().setCanceledOnTouchOutside(true);
    }
}
