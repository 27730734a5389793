/*
 * Keeps at most one in-app dialog view for an activity and adds it into a view group of the
 * activity's layout. createNewDialog detaches the current dialog and builds a new one only when
 * the requested type differs from the last. It then attaches the dialog, hands it the activity and
 * records the type, and that type decides whether the next request reuses the instance. onResume,
 * onDestroy and onBackPressed pass events on to whichever dialog is current and do nothing when
 * none exists.
 */
package com.zenrerio.adverts.helpers.dialog;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.dialogs.ReportDialog;
import com.zenrerio.adverts.dialogs.SendPmDialog;
import com.zenrerio.adverts.dialogs.ad.CloseAdDialog;
import com.zenrerio.adverts.dialogs.ad.RelistAdDialog;
import com.zenrerio.adverts.dialogs.ad.SoldAdSuccessDialog;
import com.zenrerio.adverts.dialogs.ad.WithdrawAdSuccessDialog;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.dialogs.comment.AcceptOfferDialog;
import com.zenrerio.adverts.dialogs.comment.CancelOfferDialog;
import com.zenrerio.adverts.dialogs.comment.PlaceOfferDialog;
import com.zenrerio.adverts.dialogs.comment.PostCommentDialog;
import com.zenrerio.adverts.dialogs.comment.RequestItemDialog;

/**
 * Manage dialogs.
 */
public class DialogManager {
    /**
     * Dialog type constants.
     */
    public @interface DialogType {
        /**
         * Constants start at 1, so the field's default of 0 matches none of them.
         */
        int ACCEPT_OFFER = 1;
        int CANCEL_OFFER = 2;
        int CLOSE_AD = 3;
        int PLACE_OFFER = 4;
        int PM = 5;
        int POST_COMMENT = 6;
        int RELIST_AD = 7;
        int REPORT = 8;
        int REQUEST_ITEM = 9;
        int SOLD_AD_SUCCESS = 10;
        int WITHDRAW_AD_SUCCESS = 11;
    }

    private AdvertsBaseActivity mBaseActivity;
    private ViewGroup mActivityRootView;
    /**
     * Holds the type of the last dialog passed to createNewDialog. It starts at 0, so the first
     * request for any listed type builds a new dialog.
     */
    @DialogType
    int mCurrentDialogType;

    private BaseActionableDialog mActionableDialog;

    /**
     * Caches the activity's content view, which is the default parent for dialogs. It also
     * supplies the Context every new dialog is built with, even when another view group is passed.
     */
    public DialogManager(@NonNull AdvertsBaseActivity baseActivity) {
        mBaseActivity = baseActivity;
        mActivityRootView = (ViewGroup) mBaseActivity.findViewById(android.R.id.content);
    }

    public void onResume() {
        if (mActionableDialog != null) {
            mActionableDialog.onResume();
        }
    }

    public void onDestroy() {
        if (mActionableDialog != null) {
            mActionableDialog.onDestroy();
        }
    }

    /**
     * Returns true only when a dialog is present and showing, after dismissing it, so the caller
     * can skip its own back handling. The dismissed dialog stays as the current one and can be
     * reused.
     */
    public boolean onBackPressed() {
        boolean consumed = false;
        if (mActionableDialog != null && mActionableDialog.isShowing()) {
            mActionableDialog.dismissDialog();
            consumed = true;
        }

        return consumed;
    }

    public void createNewDialog(@DialogType int dialogType) {
        createNewDialog(dialogType, mActivityRootView);
    }

    /**
     * Example: CLOSE_AD twice in a row detaches and re-adds the same CloseAdDialog. A following PM
     * request detaches it and replaces it with a new SendPmDialog, so the old view is not left in
     * the layout.
     */
    public void createNewDialog(@DialogType int dialogType, ViewGroup viewGroup) {
        // Removes the current dialog from its current parent so it can be added again below, whether
        // it is reused or replaced.
        if (mActionableDialog != null && mActionableDialog.getParent() instanceof ViewGroup) {
            ((ViewGroup) mActionableDialog.getParent()).removeView(mActionableDialog);
        }
        // The current dialog is reused when the same type is requested again
        if (mCurrentDialogType != dialogType) {
            switch (dialogType) {
                case DialogType.ACCEPT_OFFER:
                    mActionableDialog = new AcceptOfferDialog(mActivityRootView.getContext());
                    break;
                case DialogType.CANCEL_OFFER:
                    mActionableDialog = new CancelOfferDialog(mActivityRootView.getContext());
                    break;
                case DialogType.CLOSE_AD:
                    mActionableDialog = new CloseAdDialog(mActivityRootView.getContext());
                    break;
                case DialogType.PM:
                    mActionableDialog = new SendPmDialog(mActivityRootView.getContext());
                    break;
                case DialogType.PLACE_OFFER:
                    mActionableDialog = new PlaceOfferDialog(mActivityRootView.getContext());
                    break;
                case DialogType.POST_COMMENT:
                    mActionableDialog = new PostCommentDialog(mActivityRootView.getContext());
                    break;
                case DialogType.REQUEST_ITEM:
                    mActionableDialog = new RequestItemDialog(mActivityRootView.getContext());
                    break;
                case DialogType.WITHDRAW_AD_SUCCESS:
                    mActionableDialog = new WithdrawAdSuccessDialog(mActivityRootView.getContext());
                    break;
                case DialogType.SOLD_AD_SUCCESS:
                    mActionableDialog = new SoldAdSuccessDialog(mActivityRootView.getContext());
                    break;
                case DialogType.RELIST_AD:
                    mActionableDialog = new RelistAdDialog(mActivityRootView.getContext());
                    break;
                case DialogType.REPORT:
                    mActionableDialog = new ReportDialog(mActivityRootView.getContext());
                    break;
                // An unlisted type builds nothing, so the previous dialog is re-added and recorded
                // under that type.
                default:
                    break;
            }
        }

        viewGroup.addView(mActionableDialog);
        // The activity is set after every attach, including when the dialog is reused. The type is
        // stored last so the next call compares against the dialog just added.
        mActionableDialog.setActivity(mBaseActivity);
        mCurrentDialogType = dialogType;
    }

    public BaseActionableDialog getActionableDialog() {
        return mActionableDialog;
    }

    @DialogType
    public int getCurrentDialogType() {
        return mCurrentDialogType;
    }
}
