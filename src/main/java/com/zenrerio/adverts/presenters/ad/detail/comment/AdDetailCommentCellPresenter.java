/*
 * Decides and shows the action buttons of one comment cell on the ad detail screen, and hands
 * background, avatar, name, text, offer and timestamp setup to BaseCommentCellPresenter's default
 * implementations. checkCommentActionButtons fills actionOne, actionTwo and overflowActions from
 * the comment, the logged-in profile and the advert. setUpCommentActionButtons then shows or hides
 * the view's buttons from those fields, so it must run after checkCommentActionButtons. The
 * constructor starts with no actions, stores the advert and injects the helpers.
 */
package com.zenrerio.adverts.presenters.ad.detail.comment;

import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.presenters.ad.detail.BaseAdDetailPresenter;
import com.zenrerio.adverts.presenters.conversations.BaseCommentCellPresenter;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.defs.ad.AdDetailCommentButton;
import com.zenrerio.adverts.views.AdDetailCommentCellView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Comment cell on the ad detail screen. The actions offered depend on who looks at the comment:
 * the ad owner can accept an offer, cancel an accepted one or reply; the commenter can withdraw
 * an open offer; everyone but the commenter can report the comment. The labels are the ones the
 * cell view dispatches on.
 */
public final class AdDetailCommentCellPresenter extends BaseAdDetailPresenter implements BaseCommentCellPresenter {
    static final String ACTION_ACCEPT_OFFER = "Accept offer";
    static final String ACTION_ACCEPT_REQUEST = "Accept request";
    static final String ACTION_WITHDRAW_OFFER = "Withdraw offer";
    static final String ACTION_WITHDRAW_REQUEST = "Withdraw request";
    static final String ACTION_REPLY = "Reply";
    static final String ACTION_SEND_MESSAGE = "Send message";
    static final String ACTION_CANCEL = "Cancel";
    static final String ACTION_REPORT = "Report";

    @AdDetailCommentButton()
    private String actionOne;
    @AdDetailCommentButton()
    private String actionTwo;
    @NotNull()
    private List<String> overflowActions;
    /**
     * Must be set before checkCommentActionButtons runs, which reads it without a null check.
     */
    @NotNull()
    public Comment comment;
    @NotNull()
    private final AdDetailCommentCellView commentCellView;
    @Inject()
    public TimeUtils timeUtils;
    @Inject()
    public Resources resources;
    @Inject()
    public ProfileManager profileManager;

    @Override()
    public void setUpBackground() {
        BaseCommentCellPresenter.DefaultImpls.setUpBackground(this);
    }

    @Override()
    public void setUpAvatar() {
        BaseCommentCellPresenter.DefaultImpls.setUpAvatar(this);
    }

    @Override()
    public void setUpSellerName() {
        BaseCommentCellPresenter.DefaultImpls.setUpSellerName(this);
    }

    @Override()
    public void setUpMainComment() {
        BaseCommentCellPresenter.DefaultImpls.setUpMainComment(this);
    }

    @Override()
    public void setUpOffer() {
        BaseCommentCellPresenter.DefaultImpls.setUpOffer(this);
    }

    @Override()
    public void setUpTimestamp() {
        BaseCommentCellPresenter.DefaultImpls.setUpTimestamp(this);
    }

    @Override()
    public void supplyData(@NotNull()
    Comment comment) {
        BaseCommentCellPresenter.DefaultImpls.supplyData(this, comment);
    }

    /**
     * Works out the actions from the logged-in user, the advert owner and the comment. A logged-out
     * user only gets the report action.
     */
    @Override()
    public void checkCommentActionButtons() {
        // Results are reset first, so recalculating for another comment on the same presenter
        // leaves no old buttons behind.
        setActionOne("");
        setActionTwo("");
        getOverflowActions().clear();

        Comment comment = getComment();
        // When logged out the profile is null, so isMyComment is false and the comment is treated
        // as someone else's.
        PrivateProfile profile = profileManager.isLoggedIn() ? profileManager.getPrivateProfile() : null;
        boolean isMyComment = profile != null && comment.isMyComment(profile.getId());
        // With an advert, ownership comes from the advert's isUserAd, which receives a possibly
        // null profile; without one it falls back to the comment's own isMyAd.
        boolean isMyAd = mAdvert != null ? mAdvert.isUserAd(profile)
                : profile != null && comment.isMyAd(profile.getId());
        // Free adverts use "request" wording instead of "offer".
        boolean isFree = mAdvert != null && mAdvert.isFreeOfferAllowed();

        // Examples for the ad owner: an accepted offer gives "Send message" and "Cancel"; a
        // current open offer on a free advert gives "Accept request" and "Reply"; any other
        // comment gives only "Reply".
        if (!isMyComment) {
            if (isMyAd) {
                if (comment.hasOfferAccepted()) {
                    setActionOne(ACTION_SEND_MESSAGE);
                    setActionTwo(ACTION_CANCEL);
                } else if (comment.hasOffer() && comment.isCurrentOffer()) {
                    setActionOne(isFree ? ACTION_ACCEPT_REQUEST : ACTION_ACCEPT_OFFER);
                    setActionTwo(ACTION_REPLY);
                } else {
                    setActionOne(ACTION_REPLY);
                }
            }
            // Every comment not written by the viewer can be reported, whether or not the viewer
            // owns the ad.
            getOverflowActions().add(ACTION_REPORT);
        } else if (comment.hasOffer() && comment.isCurrentOffer() && !comment.hasOfferAccepted()) {
            setActionOne(isFree ? ACTION_WITHDRAW_REQUEST : ACTION_WITHDRAW_OFFER);
        }
    }

    /**
     * Shows each button that has an action and hides the others; the divider is shown only when
     * at least one button is.
     */
    @Override()
    public void setUpCommentActionButtons() {
        AdDetailCommentCellView view = getCommentCellView();
        boolean hasActionOne = StringUtils.isNotNull(getActionOne());
        boolean hasActionTwo = StringUtils.isNotNull(getActionTwo());
        boolean hasOverflow = !getOverflowActions().isEmpty();

        // Each slot is either filled with its label or hidden. For example, a commenter whose
        // offer was accepted gets no actions, so both buttons, the overflow and the divider are
        // all hidden.
        if (hasActionOne) {
            view.displayCommentActionButtonOne(getActionOne());
        } else {
            view.showCommentActionButtonOne(false);
        }
        if (hasActionTwo) {
            view.displayCommentActionButtonTwo(getActionTwo());
        } else {
            view.showCommentActionButtonTwo(false);
        }
        if (hasOverflow) {
            view.displayCommentActionButtonOverflow();
        } else {
            view.showCommentActionOverflow(false);
        }
        view.showCommentsDivider(hasActionOne || hasActionTwo || hasOverflow);
    }

    @Override()
    @NotNull()
    public AdDetailCommentCellView getCommentCellView() {
        return commentCellView;
    }

    @AdDetailCommentButton()
    @Override()
    public String getActionOne() {
        return actionOne;
    }

    @AdDetailCommentButton()
    @Override()
    public void setActionOne(@AdDetailCommentButton()
    @NotNull()
    String actionOne) {
        this.actionOne = actionOne;
    }

    @AdDetailCommentButton()
    @Override()
    public String getActionTwo() {
        return actionTwo;
    }

    @AdDetailCommentButton()
    @Override()
    public void setActionTwo(@AdDetailCommentButton()
    @NotNull()
    String actionTwo) {
        this.actionTwo = actionTwo;
    }

    @Override()
    @NotNull()
    public List<String> getOverflowActions() {
        return overflowActions;
    }

    @Override()
    public void setOverflowActions(@NotNull()
    List<String> overflowActions) {
        this.overflowActions = overflowActions;
    }

    @Override()
    @NotNull()
    public TimeUtils getTimeUtils() {
        return timeUtils;
    }

    @Override()
    public void setTimeUtils(@NotNull()
    TimeUtils timeUtils) {
        this.timeUtils = timeUtils;
    }

    @Override()
    @NotNull()
    public Comment getComment() {
        return comment;
    }

    @Override()
    public void setComment(@NotNull()
    Comment comment) {
        this.comment = comment;
    }

    public AdDetailCommentCellPresenter(@NotNull()
    FragmentViewHolderComponent component, @NotNull()
    AdDetailCommentCellView commentCellView, @NotNull()
    Advert advert) {
        super();
        this.commentCellView = commentCellView;
        // Empty strings and an empty list stand for no actions until checkCommentActionButtons
        // runs.
        actionOne = "";
        actionTwo = "";
        overflowActions = new ArrayList<>();
        // mAdvert, inherited from BaseAdDetailPresenter, is what checkCommentActionButtons reads
        // for ownership and for the free "request" wording.
        mAdvert = advert;
        // Injection comes last and fills timeUtils, resources and profileManager, which stay null
        // until it runs.
        component.inject(this);
    }
}
