/*
 * Search box with a search button icon, inflated from adverts_search_bar. The keyboard's search
 * action is forwarded to an AdvertsSearchBarInterface, set at construction or later. The button is
 * only looked up and handed out through getSearchBtn, so the caller wires its click. The text and
 * hint setters do nothing until init has found the edit text.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;

public class AdvertsSearchBar extends LinearLayout {

    private EditText mEditText;
    private ImageView mSearchBtn;
    private AdvertsSearchBarInterface mAdvertsSearchBarInterface;

    public AdvertsSearchBar(Context context) {
        super(context);
        init(context);
    }

    public AdvertsSearchBar(Context context, AdvertsSearchBarInterface advertsSearchBarInterface) {
        super(context);
        // Set before init, but the listener is read only when the search action arrives, so
        // setting it later works too.
        this.mAdvertsSearchBarInterface = advertsSearchBarInterface;
        init(context);
    }

    public void setAdvertsSearchBarInterface(AdvertsSearchBarInterface advertsSearchBarInterface) {
        this.mAdvertsSearchBarInterface = advertsSearchBarInterface;
    }

    public AdvertsSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run before the hint is applied, since setHint does nothing while mEditText is
        // still null.
        init(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdvertsSearchBar, 0, 0);
        String hint = "";
        if (a != null) {
            // getString returns null when the attribute is unset, and that null is passed on to
            // setHint.
            hint = a.getString(R.styleable.AdvertsSearchBar_searchHint);
            a.recycle();
        }
        this.setHint(hint);
    }

    public void init(Context context) {

        setOrientation(HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.adverts_search_bar, this, true);

        if (view != null) {
            mEditText = (EditText) view.findViewById(R.id.search_box);
            mSearchBtn = (ImageView) view.findViewById(R.id.searchBtn);

            mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // The search action is consumed even when no listener is set. Other actions
                    // return false so the default handling runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (mAdvertsSearchBarInterface != null)
                            mAdvertsSearchBarInterface.searchClicked();
                        handled = true;
                    }
                    return handled;
                }
            });
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    public ImageView getSearchBtn() {
        return mSearchBtn;
    }

    public void setText(CharSequence text) {
        if (mEditText != null) {
            mEditText.setText(text);
        }
    }

    public void setHint(CharSequence hint) {
        if (mEditText != null) {
            mEditText.setHint(hint);
        }
    }

    /**
     * Trimmed, so "  cars " gives "cars". Returns an empty string when the edit text was never
     * found.
     */
    public String getText() {
        return mEditText != null ? mEditText.getText().toString().trim() : "";
    }

    public interface AdvertsSearchBarInterface {
        void searchClicked();
    }

}
