/*
 * One message row for BumpAdCell: it inflates its layout into itself, binds the tick image and
 * message text, and exposes only a setter for the text.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class BumpAdCellRow extends RelativeLayout
{
    @BindView(R.id.image_tick)
    ImageView mTickImage;

    @BindView(R.id.text_bump_info)
    TextView mBumpInfoText;

    public BumpAdCellRow(Context context)
    {
        super(context);
        setUpView();
    }

    public BumpAdCellRow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setUpView();
    }

    /**
     * Relies on setUpView having bound mBumpInfoText, which both constructors do first.
     */
    public void setBumpInfoText(String infoText)
    {
        mBumpInfoText.setText(infoText);
    }

    private void setUpView()
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout's views become children of this row and binding can
        // find them under view.
        View view = inflater.inflate(R.layout.bump_ad_cell_row, this, true);
        ButterKnife.bind(this, view);
    }
}
