/*
 * Shows up to three action buttons for an advert in a horizontal row, inflated from a layout and
 * bound with ButterKnife in setUpView. The presets displayDefaultPublicBox and
 * displayDefaultOwnerBox read the advert's state and decide how many buttons show, which are
 * disabled, and each button's text, icon and coloured link words. They do this through lower-level
 * setters that callers can also use directly. Every setter switches on a button number from 1 to
 * 3, and a number outside that range is ignored. Taps reach onButtonClicked, which maps the tapped
 * view to a ButtonNumber and forwards it to the listener given to setButtonListener.
 */
package com.zenrerio.adverts.customview.ad;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;

public class AdDetailActionBox extends LinearLayout{


    private static final String WITHDRAW_LINK_TEXT = "Withdraw";
    private static final String EDIT_LINK_TEXT = "Edit";
    private static final String RELIST_LINK_TEXT = "Relist";
    private static final String BUMP_LINK_TEXT = "Bump";
    private static final String PAY_FOR_AD_LINK_TEXT = "Pay for";

    /**
     * These values are the keys for every switch in this class and for ButtonListener; the
     * switches have no default branch, so any other int falls through with no effect.
     */
    @IntDef({
            ButtonNumber.ONE,
            ButtonNumber.TWO,
            ButtonNumber.THREE
    })
    public @interface ButtonNumber {
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
    }

    /**
     * Receives which of the three buttons was tapped as a ButtonNumber, not the view itself.
     */
    public interface ButtonListener {
        void onButtonClicked(@ButtonNumber int buttonType);
    }

    @BindView(R.id.action_button_one) TextView mActionButtonOne;
    @BindView(R.id.action_button_two) TextView mActionButtonTwo;
    @BindView(R.id.action_button_three) TextView mActionButtonThree;
    /**
     * Button one is addressed through this holder for clicks, clickable state, right padding and
     * disabled background, while its text goes to mActionButtonOne and its icon to mButtonOneIcon.
     */
    @BindView(R.id.action_button_one_holder) ViewGroup mActionButtonOneHolder;

    @BindView(R.id.divider_one) View mDividerOne;
    @BindView(R.id.divider_two) View mDividerTwo;

    @BindView(R.id.icon_button_one) ImageView mButtonOneIcon;

    /**
     * Null until setButtonListener is called; taps are dropped while it is null.
     */
    private ButtonListener mButtonListener;

    public AdDetailActionBox(Context context) {
        this(context, null);
    }

    public AdDetailActionBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so inflation and binding happen before any setter can reach the
     * bound fields.
     */
    public AdDetailActionBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpView();
    }

    public void setButtonListener(ButtonListener listener) {
        this.mButtonListener = listener;
    }

    /**
     * Values outside 1 to 3 leave the box unchanged. Buttons are revealed left to right, and the
     * last visible one gets the configured right padding. For example, 2 shows the holder, divider
     * one with zero margins and button two, hides divider two and button three, and pads button
     * two on the right.
     */
    public void setNumberOfButtons(int numberOfButtons) {
        if (numberOfButtons > 0 && numberOfButtons <= 3) {
            switch (numberOfButtons) {
                case 1:
                    mActionButtonOneHolder.setVisibility(VISIBLE);
                    mDividerOne.setVisibility(GONE);
                    mActionButtonTwo.setVisibility(GONE);
                    mDividerTwo.setVisibility(GONE);
                    mActionButtonThree.setVisibility(GONE);
                    setActionBoxRightPadding(ButtonNumber.ONE);
                    break;
                case 2:
                    mActionButtonOneHolder.setVisibility(VISIBLE);
                    mDividerOne.setVisibility(VISIBLE);
                    mActionButtonTwo.setVisibility(VISIBLE);
                    mDividerTwo.setVisibility(GONE);
                    mActionButtonThree.setVisibility(GONE);
                    // With two buttons, divider one has no top or bottom margin; with three, it is
                    // inset by a dimension margin at top and bottom.
                    transformDividerOne(true);
                    setActionBoxRightPadding(ButtonNumber.TWO);
                    break;
                case 3:
                    mActionButtonOneHolder.setVisibility(VISIBLE);
                    mDividerOne.setVisibility(VISIBLE);
                    mActionButtonTwo.setVisibility(VISIBLE);
                    mDividerTwo.setVisibility(VISIBLE);
                    mActionButtonThree.setVisibility(VISIBLE);
                    transformDividerOne(false);
                    setActionBoxRightPadding(ButtonNumber.THREE);
                    break;
            }
        }
    }

    /**
     * Only button one has an icon view, so any other number does nothing.
     */
    public void displayButtonIcon(@ButtonNumber int buttonNumber, @DrawableRes int icon) {
        switch (buttonNumber) {
            case ButtonNumber.ONE:
                mButtonOneIcon.setImageResource(icon);
                break;
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden icon takes no space in button one's row.
     */
    public void showButtonIcon(@ButtonNumber int buttonNumber, boolean show) {
        switch (buttonNumber) {
            case ButtonNumber.ONE:
                if (show) mButtonOneIcon.setVisibility(VISIBLE);
                else mButtonOneIcon.setVisibility(GONE);
                break;
        }
    }

    public void setActionButtonText(@ButtonNumber int buttonNumber, String text) {
        switch (buttonNumber) {
            case ButtonNumber.ONE:
                mActionButtonOne.setText(text);
                break;
            case ButtonNumber.TWO:
                mActionButtonTwo.setText(text);
                break;
            case ButtonNumber.THREE:
                mActionButtonThree.setText(text);
                break;
        }
    }

    /**
     * This overload keeps the colour spans built by styleButtonText; the String overload above
     * sets plain text.
     */
    public void setActionButtonText(@ButtonNumber int buttonNumber, SpannableString text) {
        switch (buttonNumber) {
            case ButtonNumber.ONE:
                mActionButtonOne.setText(text);
                break;
            case ButtonNumber.TWO:
                mActionButtonTwo.setText(text);
                break;
            case ButtonNumber.THREE:
                mActionButtonThree.setText(text);
                break;
        }
    }

    /**
     * The flag goes to the holder for button one and to the text views for buttons two and three,
     * matching the views that carry click listeners. false also applies the disabled background
     * and text style through convertToDisabledState. true changes only the flag.
     */
    public void setActionButtonClickable(@ButtonNumber int buttonNumber, boolean clickable) {
        switch (buttonNumber) {
            case ButtonNumber.ONE:
                mActionButtonOneHolder.setClickable(clickable);
                break;
            case ButtonNumber.TWO:
                mActionButtonTwo.setClickable(clickable);
                break;
            case ButtonNumber.THREE:
                mActionButtonThree.setClickable(clickable);
                break;
        }
        if (!clickable) convertToDisabledState(buttonNumber);
    }

    /**
     * Returns true only for an inactive advert that is withdrawn, sold, pending or quarantined,
     * checked in that order, so the first match decides the label and icon. Any inactive advert
     * first reduces the box to one disabled button; if no state matches, that layout stays and
     * false is returned. An active advert leaves the box untouched and returns false.
     */
    public boolean displayDefaultPublicBox(@NonNull Advert advert) {
        boolean ad_unavailable = false;

        if (!advert.isActive()) {
            ad_unavailable = true;

            setNumberOfButtons(1);
            setActionButtonClickable(ButtonNumber.ONE, false);

            if (advert.isWithdrawn()) {
                setActionButtonText(ButtonNumber.ONE, getResources().getString(R.string.button_withdrawn));
                displayButtonIcon(ButtonNumber.ONE, R.drawable.icon_withdraw);
                showButtonIcon(ButtonNumber.ONE, true);
            } else if (advert.isSold()) {
                setActionButtonText(ButtonNumber.ONE, getResources().getString(R.string.label_sold));
                displayButtonIcon(ButtonNumber.ONE, R.drawable.icon_sold);
                showButtonIcon(ButtonNumber.ONE, true);
            } else if (advert.isPending()) {
                setActionButtonText(ButtonNumber.ONE, getResources().getString(R.string.label_pending));
                displayButtonIcon(ButtonNumber.ONE, R.drawable.icon_pending);
                showButtonIcon(ButtonNumber.ONE, true);
            } else if (advert.isQuarantined()) {
                setActionButtonText(ButtonNumber.ONE, getResources().getString(R.string.label_quarantined));
                displayButtonIcon(ButtonNumber.ONE, R.drawable.icon_quarantined);
                showButtonIcon(ButtonNumber.ONE, true);
            } else {
                // Resets the result for an inactive advert that matched none of the four states,
                // after the single disabled button was already set up.
                ad_unavailable = false;
            }
        }

        return ad_unavailable;
    }

    /**
     * Active adverts get three clickable buttons whose whole text is link-coloured. Inactive
     * adverts that are neither withdrawn nor sold get an unpaid or pending/quarantined layout, or
     * no change for any other state. Withdrawn or sold adverts get a disabled status label and a
     * relist link.
     */
    public void displayDefaultOwnerBox(@NonNull Advert advert) {
        if (advert.isActive()) {
            setNumberOfButtons(3);
            setActionButtonClickable(ButtonNumber.ONE, true);
            // Button one carries no icon in the active layout, so the icon is hidden rather than
            // replaced.
            showButtonIcon(ButtonNumber.ONE, false);

            setActionButtonClickable(ButtonNumber.TWO, true);
            setActionButtonClickable(ButtonNumber.THREE, true);

            // Buy-now, service and dealer adverts get the withdraw-this-ad wording; others get the
            // withdrawn/sold wording. Passing the same string twice colours the whole text.
            String linkText = advert.isBuyNow() || advert.isService() || advert.isDealer()
                    ? getResources().getString(R.string.button_withdraw_this_ad)
                    : getResources().getString(R.string.button_withdrawn_sold);
            styleButtonText(ButtonNumber.ONE, linkText, linkText);

            String linkTextTwo = getResources().getString(R.string.button_bump_this_ad);
            styleButtonText(ButtonNumber.TWO, linkTextTwo, linkTextTwo);

            String linkTextThree = getResources().getString(R.string.button_edit_this_ad);
            styleButtonText(ButtonNumber.THREE, linkTextThree, linkTextThree);
        } else {
            if (!advert.isWithdrawn() && !advert.isSold()) {
                if (advert.isUnpaid()) {
                    setNumberOfButtons(2);
                    setActionButtonClickable(ButtonNumber.ONE, false);
                    setActionButtonClickable(ButtonNumber.TWO, true);
                    showButtonIcon(ButtonNumber.ONE, true);
                    setActionButtonText(ButtonNumber.ONE, getResources().getString(R.string.button_unpaid));
                    displayButtonIcon(ButtonNumber.ONE, R.drawable.icon_unpaid);
                    String linkText = getResources().getString(R.string.button_pay_for_ad);
                    // Only the substring equal to PAY_FOR_AD_LINK_TEXT is coloured; if the
                    // resource string does not contain it, button two keeps its previous text.
                    styleButtonText(ButtonNumber.TWO, linkText, PAY_FOR_AD_LINK_TEXT);
                } else if (advert.isPending() || advert.isQuarantined()) {
                    setNumberOfButtons(1);
                    setActionButtonClickable(ButtonNumber.ONE, false);
                    showButtonIcon(ButtonNumber.ONE, true);
                    if (advert.isPending()) {
                        setActionButtonText(ButtonNumber.ONE, getResources().getString(R.string.label_pending));
                        displayButtonIcon(ButtonNumber.ONE, R.drawable.icon_pending);
                    } else if (advert.isQuarantined()) {
                        setActionButtonText(ButtonNumber.ONE, getResources().getString(R.string.label_quarantined));
                        displayButtonIcon(ButtonNumber.ONE, R.drawable.icon_quarantined);
                    }
                }
                // Reached for unpaid, pending and quarantined adverts and for any other inactive
                // state that is neither withdrawn nor sold, so the relist layout below applies
                // only to withdrawn or sold adverts.
                return;
            }

            setNumberOfButtons(2);
            setActionButtonClickable(ButtonNumber.ONE, false);
            setActionButtonClickable(ButtonNumber.TWO, true);

            showButtonIcon(ButtonNumber.ONE, true);

            // Withdrawn is tested before sold, so an advert flagged as both shows the withdrawn
            // label.
            if (advert.isWithdrawn()) {
                setActionButtonText(ButtonNumber.ONE, getResources().getString(R.string.button_withdrawn));
                displayButtonIcon(ButtonNumber.ONE, R.drawable.icon_withdraw);
            } else if (advert.isSold()) {
                setActionButtonText(ButtonNumber.ONE, getResources().getString(R.string.label_sold));
                displayButtonIcon(ButtonNumber.ONE, R.drawable.icon_sold);
            }

            String linkText = getResources().getString(R.string.button_relist_this_ad);
            // Only RELIST_LINK_TEXT inside the relist string gets link colour.
            styleButtonText(ButtonNumber.TWO, linkText, RELIST_LINK_TEXT);
        }
    }

    /**
     * Identity comparison against the bound views turns a tap into a ButtonNumber; a view that
     * matches none is ignored.
     */
    @OnClick({R.id.action_button_one_holder, R.id.action_button_two, R.id.action_button_three})
    public void onButtonClicked (View view) {
        if (mButtonListener != null) {
            if (view == mActionButtonOneHolder) {
                mButtonListener.onButtonClicked(ButtonNumber.ONE);
            } else if (view == mActionButtonTwo) {
                mButtonListener.onButtonClicked(ButtonNumber.TWO);
            } else if (view == mActionButtonThree) {
                mButtonListener.onButtonClicked(ButtonNumber.THREE);
            }
        }
    }

    private void setUpView() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.border_white_background);

        // attachToRoot true adds the layout's views as children of this row, and bind then fills
        // the @BindView fields that every other method uses.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ad_detail_action_box, this, true);
        ButterKnife.bind(this, view);
    }

    private void transformDividerOne(boolean fullWidth) {
        // The cast requires margin-capable layout params on divider one; the margins are changed
        // on the existing params object.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mDividerOne.getLayoutParams();
        if (fullWidth) {
            params.setMargins(0,0,0,0);
        } else {
            int margin = getContext().getResources()
                    .getDimensionPixelSize(R.dimen.ad_detail_action_box_divider_margin);
            params.setMargins(0, margin, 0, margin);
        }
    }

    /**
     * Replaces only the right padding of the given button with the dimension and keeps the other
     * three sides. Padding already applied to other buttons is left as it is.
     */
    private void setActionBoxRightPadding(@ButtonNumber int buttonNumber) {
        int padding = getResources().getDimensionPixelSize(R.dimen.ad_detail_action_box_padding);

        switch (buttonNumber) {
            case ButtonNumber.ONE:
                mActionButtonOneHolder.setPadding(mActionButtonOneHolder.getPaddingLeft(),
                        mActionButtonOneHolder.getPaddingTop(), padding, mActionButtonOneHolder.getPaddingBottom());
                break;
            case ButtonNumber.TWO:
                mActionButtonTwo.setPadding(mActionButtonTwo.getPaddingLeft(), mActionButtonTwo.getPaddingTop(),
                        padding, mActionButtonTwo.getPaddingBottom());
                break;
            case ButtonNumber.THREE:
                mActionButtonThree.setPadding(mActionButtonThree.getPaddingLeft(), mActionButtonThree.getPaddingTop(),
                        padding, mActionButtonThree.getPaddingBottom());
                break;
        }
    }

    /**
     * For button one, the disabled background goes on the holder and the text style goes on the
     * inner text view; buttons two and three take both on the same view.
     */
    private void convertToDisabledState(@ButtonNumber int button) {
        switch (button) {
            case ButtonNumber.ONE:
                mActionButtonOneHolder.setBackgroundColor(getContext().getResources().getColor(R.color.disabled_button_new));
                mActionButtonOne.setTextAppearance(getContext(), R.style.disabledButtonTextStyle);
                break;
            case ButtonNumber.TWO:
                mActionButtonTwo.setBackgroundColor(getContext().getResources().getColor(R.color.disabled_button_new));
                mActionButtonTwo.setTextAppearance(getContext(), R.style.disabledButtonTextStyle);
                break;
            case ButtonNumber.THREE:
                mActionButtonThree.setBackgroundColor(getContext().getResources().getColor(R.color.disabled_button_new));
                mActionButtonThree.setTextAppearance(getContext(), R.style.disabledButtonTextStyle);
                break;
        }
    }

    /**
     * Sets the button text only when styledLinkText occurs in buttonText, colouring its first
     * occurrence. For a text such as "Relist this ad" with "Relist", indexOf gives 0 and the span
     * covers 0 to 6. If it is absent, indexOf gives -1 and the button keeps its previous text.
     */
    private void styleButtonText(@ButtonNumber int button, String buttonText, String styledLinkText) {
        SpannableString text = new SpannableString(buttonText);
        int linkPosition = text.toString().indexOf(styledLinkText);
        if (linkPosition != -1) {
            text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_link_text)), linkPosition,
                    styledLinkText.length() + linkPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The SpannableString overload is used so the colour span is kept.
            setActionButtonText(button, text);
        }
    }

}
