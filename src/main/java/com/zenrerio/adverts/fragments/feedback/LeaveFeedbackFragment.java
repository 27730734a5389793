/*
 * Screen where the user rates one of a list of adverts as positive or negative and types a short
 * message. The advert list and user name arrive through the arguments Bundle built by getInstance
 * and are read in onCreate. onCreateView then chooses between a fixed title and a spinner, and
 * sets the 150-character limit and counter. A TextWatcher keeps the counter current and clears the
 * error style while the user types. On submit, validateEntry checks the message, then the host
 * activity, cast to FeedbackFragmentListener in onAttach, receives the rating, advert id, trimmed
 * message and title.
 */
package com.zenrerio.adverts.fragments.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.feedback.FeedbackItemsAdapter;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.customview.feedback.FeedbackButton;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.models.EditTextError;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.InputUtils;
import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LeaveFeedbackFragment extends AdvertsBaseFragment implements FeedbackButton.FeedbackButtonListener {

    @BindView(com.zenrerio.adverts.cars.R.id.text_ad_title) TextView mAdTitleText;
    @BindView(R.id.spinner_ad_title) Spinner mAdTitleSpinner;
    @BindView(R.id.text_character_count) TextView mCharacterCount;
    @BindView(R.id.edit_feedback_message) EditText mFeedbackMessageInput;
    @BindView(R.id.button_submit_feedback) Button mSubmitFeedbackButton;
    @BindView(R.id.button_positive) FeedbackButton mPositiveFeedbackButton;
    @BindView(R.id.button_negative) FeedbackButton mNegativeFeedbackButton;
    @Inject InputUtils mInputItils;

    private FeedbackFragmentListener mListener;
    /**
     * Must hold at least one advert by the time onCreateView runs. It is only read, either through
     * the spinner when it has more than one entry or directly at index 0.
     */
    private List<BasicAdvert> mItemsList;
    private EditTextError mErrorHelper;
    private String mUserName;

    private TextWatcher mFeedbackMessageTextWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override public void afterTextChanged(Editable s) {
            // Uses the untrimmed length, so spaces count against the limit even though validation
            // trims them.
            int count = s.length();

            mErrorHelper.setNormalStyle(mFeedbackMessageInput);
            // For example, after 20 typed characters the counter reads "Message (130 characters
            // left)". Any edit also resets the error style set by validateEntry.
            setCharacterCount((150 - count));
        }
    };

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mErrorHelper = new EditTextError(getActivity(),
                R.color.edittext_error_background,
                R.color.edittext_error_colour,
                R.color.secondary_error_text_color,
                R.color.primary_cell_background_color,
                R.color.secondary_text_color,
                R.color.text_very_light_grey);

        // With no arguments Bundle, mItemsList stays null and onCreateView fails on it. Create the
        // fragment through getInstance.
        Bundle args = getArguments();
        if (args != null) {
            mItemsList = args.getParcelableArrayList("FEEDBACK_ITEMS");
            mUserName = args.getString("USER_NAME");
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement FeedbackFragmentListener, or this cast throws
        // ClassCastException on attach.
        mListener = (FeedbackFragmentListener) activity;

        setToolbarTitle(R.string.title_leave_feedback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        final Unbinder unbinder = ButterKnife.bind(this, view);
        setUnbinder(unbinder);

        // With several adverts the user picks one from the spinner. With exactly one, the spinner
        // is hidden and that title is shown as plain text.
        if (mItemsList.size() > 1) {
            mAdTitleText.setVisibility(View.GONE);
            mAdTitleSpinner.setAdapter(new FeedbackItemsAdapter(getActivity(), mItemsList));
        } else {
            mAdTitleSpinner.setVisibility(View.GONE);
            mAdTitleText.setText(mItemsList.get(0).getTitle());
        }

        setFeedbackMessageHint();
        // Caps input at 150 characters, matching the 150 used by the counter and the TextWatcher.
        // The three values must stay equal.
        TextUtils.setMaxCharacterCount(mFeedbackMessageInput, 150);
        setCharacterCount(150);
        setButtonListeners();

        mFeedbackMessageInput.addTextChangedListener(mFeedbackMessageTextWatcher);

        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Positive is selected by default, so submitting without touching either button sends a
        // value of 3.
        mPositiveFeedbackButton.setSelected(true);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String pageName = getString(R.string.page_view_leave_feedback);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName).levelTwoSite(LevelTwoSite.PUBLIC_PROFILE).pageType(PageType.FEEDBACK));
        analyticsManager.trackScreen(pageName);
    }

    @Override public void actionButtonClicked(int id) {
        super.actionButtonClicked(id);

        // LEAVE_FEEDBACK re-runs the submit, for example from an error action button. Other ids
        // are left to the base class.
        switch (id) {
            case ErrorActionCode.LEAVE_FEEDBACK:
                submitFeedback();
                break;
        }
    }

    @Override
    public void feedbackButtonSelected(int value) {
        // 3 is positive feedback, 1 is negative
        switch (value) {
            case 3:
                mPositiveFeedbackButton.setSelected(true);
                mNegativeFeedbackButton.setSelected(false);
                break;
            case 1:
                mPositiveFeedbackButton.setSelected(false);
                mNegativeFeedbackButton.setSelected(true);
                break;
        }
    }

    @OnClick(R.id.button_submit_feedback)
    public void submitFeedback() {
        if (validateEntry()) {
            long adId;
            String title;

            // Must mirror the branch in onCreateView: the spinner only has an adapter when the
            // list holds more than one advert.
            if (mItemsList.size() > 1) {
                BasicAdvert item = (BasicAdvert) mAdTitleSpinner.getSelectedItem();
                adId = item.getAdId();
                title = item.getTitle();
            } else {
                adId = mItemsList.get(0).getAdId();
                title = mItemsList.get(0).getTitle();
            }

            mInputItils.hideSoftInputKeyboard(mFeedbackMessageInput);
            // The listener receives the trimmed message, and validateEntry checks the trimmed
            // length.
            mListener.submitFeedback(getFeedbackValue(), adId, mFeedbackMessageInput.getText().toString().trim(), title);
        }
    }

    public interface FeedbackFragmentListener {
        void submitFeedback(int feedbackValue, long adId, String feedbackMessage, String adTitle);
    }

    /**
     * Builds the fragment with its arguments Bundle. The keys must match those read in onCreate.
     */
    public static LeaveFeedbackFragment getInstance(ArrayList<BasicAdvert> itemsList, String userName) {
        LeaveFeedbackFragment leaveFeedbackFragment = new LeaveFeedbackFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("FEEDBACK_ITEMS", itemsList);
        args.putString("USER_NAME", userName);

        leaveFeedbackFragment.setArguments(args);
        return leaveFeedbackFragment;
    }

    private void setFeedbackMessageHint() {
        StringBuilder hint = new StringBuilder("Leave feedback for ").append(mUserName).append(getString(R.string.ellipse));
        mFeedbackMessageInput.setHint(hint);
    }

    private void setCharacterCount(int length) {
        // Builds the counter text, e.g. setCharacterCount(0) shows "Message (0 characters left)".
        StringBuilder count = new StringBuilder("Message (").append(String.valueOf(length)).append(" characters left)");
        mCharacterCount.setText(count);
    }

    private void setButtonListeners() {
        mPositiveFeedbackButton.setListener(this);
        mNegativeFeedbackButton.setListener(this);
    }

    private boolean validateEntry() {
        boolean validEntry = true;

        // A message of only whitespace counts as empty and is rejected.
        if (mFeedbackMessageInput.getText().toString().trim().length() == 0) {
            validEntry = false;
            // The watcher calls setNormalStyle on any text change, so it is detached while the
            // error style is applied. Otherwise a text change made during styling would undo the
            // error at once.
            mFeedbackMessageInput.removeTextChangedListener(mFeedbackMessageTextWatcher);
            mErrorHelper.setErrorStyle(mFeedbackMessageInput);
            mFeedbackMessageInput.addTextChangedListener(mFeedbackMessageTextWatcher);
        }

        return validEntry;
    }

    private int getFeedbackValue() {
        // Reads the rating back from the positive button's state: 3 when it is selected, otherwise
        // 1.
        return (mPositiveFeedbackButton.isSelected()) ? 3 : 1;
    }

    @Override public void inject(FragmentComponent component) {
        component.inject(this);
    }

}
