/*
 * A vertical cell that shows a title above a price, built by inflating text_price_cell into itself
 * and binding the two text views with ButterKnife. Both constructors run setUpViews. The XML
 * constructor also reads a title color attribute, defaulting to the text_link color, and applies
 * it only after the views are bound.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class TextPriceCell extends LinearLayout {

  /**
   * The fields are package-visible so the binder in this package can assign them.
   */
  @BindView(com.zenrerio.adverts.cars.R.id.text_title) TextView mTitleText;
  @BindView(R.id.text_price) TextView mPriceText;

  public TextPriceCell(Context context) {
    super(context);
    setUpViews();
  }

  public TextPriceCell(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextPriceCell);
    // When the attribute is unset, the title uses text_link.
    int titleTextColor = a.getColor(R.styleable.TextPriceCell_titleTextColorCell, context.getResources().getColor(R.color.text_link));

    a.recycle();

    setUpViews();
    // Must come after setUpViews, because mTitleText stays null until binding.
    mTitleText.setTextColor(titleTextColor);
  }

  private void setUpViews() {
    int padding_horizontal = (int) getResources().getDimension(R.dimen.text_price_cell_padding_horizontal);
    int padding_vertical = (int) getResources().getDimension(R.dimen.text_price_cell_padding_vertical);

    setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    setOrientation(LinearLayout.VERTICAL);
    setBackgroundResource(R.drawable.white_button_no_action_statelist);
    setPadding(padding_horizontal, padding_vertical, padding_horizontal, padding_vertical);

    LayoutInflater.from(getContext()).inflate(R.layout.text_price_cell, this, true);
    // Binding must follow inflation so the bound ids exist among this layout's children.
    ButterKnife.bind(this);
  }

  public void setTitleText(String title) {
    mTitleText.setText(title);
  }

  public void setPriceText(String price) {
    mPriceText.setText(price);
  }

  public void setTitleTextColor(@ColorInt int titleTextColor) {
    mTitleText.setTextColor(titleTextColor);
  }

  public void setPriceTextColor(@ColorInt int priceTextColor) {
    mPriceText.setTextColor(priceTextColor);
  }
}
