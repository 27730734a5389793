/*
 * Lists members-injection targets for eleven dialogs and for eleven presenter implementations,
 * each presenter matching one dialog by name. The dialog overloads fill a dialog's own fields, and
 * the presenter overloads fill a presenter's fields, so each object has to be passed in
 * separately. Because both sets sit on one activity-scoped component, a dialog and its presenter
 * injected through the same instance share its activity-scoped objects. Overloads are chosen by
 * the argument's static type, so an object passed as a supertype gets only that type's members
 * injected.
 */
package com.zenrerio.adverts.modules.di.component;

import com.zenrerio.adverts.dialogs.ReportDialog;
import com.zenrerio.adverts.dialogs.SendPmDialog;
import com.zenrerio.adverts.dialogs.ad.CloseAdDialog;
import com.zenrerio.adverts.dialogs.ad.RelistAdDialog;
import com.zenrerio.adverts.dialogs.ad.SoldAdSuccessDialog;
import com.zenrerio.adverts.dialogs.ad.WithdrawAdSuccessDialog;
import com.zenrerio.adverts.dialogs.comment.AcceptOfferDialog;
import com.zenrerio.adverts.dialogs.comment.CancelOfferDialog;
import com.zenrerio.adverts.dialogs.comment.PlaceOfferDialog;
import com.zenrerio.adverts.dialogs.comment.PostCommentDialog;
import com.zenrerio.adverts.dialogs.comment.RequestItemDialog;
import com.zenrerio.adverts.modules.di.scope.ActivityScope;
import com.zenrerio.adverts.presenters.dialogs.AcceptOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.CancelOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.CloseAdDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.PlaceOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.PostCommentDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.RelistAdDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.ReportDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.RequestItemDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.SendPmDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.SoldAdSuccessDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.WithdrawAdSuccessDialogPresenterImp;

/**
 * Objects scoped to the activity are shared by every dialog and presenter injected through one
 * component instance, not created once per dialog.
 */
@ActivityScope
public interface DialogComponent {

    //Dialogs
    void inject(ReportDialog reportDialog);
    void inject(SendPmDialog sendPmDialog);
    void inject(CloseAdDialog closeAdDialog);
    void inject(RelistAdDialog relistAdDialog);
    void inject(SoldAdSuccessDialog soldAdSuccessDialog);
    void inject(WithdrawAdSuccessDialog withdrawAdSuccessDialog);
    void inject(AcceptOfferDialog acceptOfferDialog);
    void inject(CancelOfferDialog cancelOfferDialog);
    void inject(PlaceOfferDialog placeOfferDialog);
    void inject(PostCommentDialog postCommentDialog);
    void inject(RequestItemDialog requestItemDialog);

    //Presenters
    void inject(AcceptOfferDialogPresenterImp acceptOfferDialogPresenterImp);
    void inject(CancelOfferDialogPresenterImp cancelOfferDialogPresenterImp);
    void inject(CloseAdDialogPresenterImp closeAdDialogPresenterImp);
    void inject(PlaceOfferDialogPresenterImp placeOfferDialogPresenterImp);
    void inject(PostCommentDialogPresenterImp postCommentDialogPresenterImp);
    void inject(RelistAdDialogPresenterImp relistAdDialogPresenterImp);
    void inject(ReportDialogPresenterImp reportDialogPresenterImp);
    void inject(RequestItemDialogPresenterImp requestItemDialogPresenterImp);
    void inject(SendPmDialogPresenterImp sendPmDialogPresenterImp);
    void inject(SoldAdSuccessDialogPresenterImp soldAdSuccessDialogPresenterImp);
    void inject(WithdrawAdSuccessDialogPresenterImp withdrawAdSuccessDialogPresenterImp);
}
