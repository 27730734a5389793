/*
 * Presents a comment cell for one ad comment. The constructor gives the action fields empty
 * values, stores the view and then has the component inject timeUtils. supplyData runs the shared
 * sequence in BaseCommentCellPresenter.DefaultImpls: store the comment, show it as an offer or as
 * plain text, then the avatar, name, timestamp and background, and finally the two action-button
 * steps. This class's versions of those last two steps empty both action slots and the overflow
 * list and hide the comments divider. Each setUp method only forwards to the matching default.
 */
package com.zenrerio.adverts.presenters.conversations;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.defs.ad.AdDetailCommentButton;
import com.zenrerio.adverts.views.AdDetailCommentCellView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class UserCommentCellPresenter implements BaseCommentCellPresenter {
  /**
   * The only view these steps write to; it is fixed at construction.
   */
  private final AdDetailCommentCellView commentCellView;
  /**
   * Filled through component.inject in the constructor; getTimeUtils throws an
   * uninitialized-property exception if it is still null.
   */
  @Inject
  @NotNull
  public TimeUtils timeUtils;
  /**
   * Stays null until setComment or supplyData runs; getComment throws before that.
   */
  @NotNull
  public Comment comment;
  @AdDetailCommentButton
  @NotNull
  private String actionOne;

  @AdDetailCommentButton
  @NotNull
  public String getActionOne() {
    return this.actionOne;
  }

  public void setActionOne(@NotNull @AdDetailCommentButton String actionOne) {
    // Rejects null so that getActionOne can keep its non-null contract.
    Intrinsics.checkParameterIsNotNull(actionOne, "<set-?>");
    this.actionOne = actionOne;
  }

  @AdDetailCommentButton
  @NotNull
  private String actionTwo;

  @AdDetailCommentButton
  @NotNull
  public String getActionTwo() {
    return this.actionTwo;
  }

  public void setActionTwo(@NotNull @AdDetailCommentButton String actionTwo) {
    Intrinsics.checkParameterIsNotNull(actionTwo, "<set-?>");
    this.actionTwo = actionTwo;
  }

  /**
   * The constructor creates this list, and checkCommentActionButtons clears it in place, so a list
   * passed to setOverflowActions is emptied by the next supplyData.
   */
  @NotNull
  private List<String> overflowActions;

  @NotNull
  public List<String> getOverflowActions() {
    return this.overflowActions;
  }

  public void setOverflowActions(@NotNull List<String> overflowActions) {
    Intrinsics.checkParameterIsNotNull(overflowActions, "<set-?>");
    this.overflowActions = overflowActions;
  }

  @Override
  public void setUpAvatar() {
    BaseCommentCellPresenter.DefaultImpls.setUpAvatar(this);
  }

  @Override
  public void setUpSellerName() {
    BaseCommentCellPresenter.DefaultImpls.setUpSellerName(this);
  }

  @Override
  public void setUpTimestamp() {
    BaseCommentCellPresenter.DefaultImpls.setUpTimestamp(this);
  }

  @Override
  public void setUpMainComment() {
    BaseCommentCellPresenter.DefaultImpls.setUpMainComment(this);
  }

  @Override
  public void setUpOffer() {
    BaseCommentCellPresenter.DefaultImpls.setUpOffer(this);
  }

  @Override
  public void setUpBackground() {
    BaseCommentCellPresenter.DefaultImpls.setUpBackground(this);
  }

  public UserCommentCellPresenter(@NotNull ActivityComponent component, @NotNull AdDetailCommentCellView commentCellView) {
    super();
    Intrinsics.checkParameterIsNotNull(component, "component");
    Intrinsics.checkParameterIsNotNull(commentCellView, "commentCellView");
    // Empty strings and an empty list keep the getters non-null before any comment is supplied.
    actionOne = "";
    actionTwo = "";
    overflowActions = new ArrayList<>();
    this.commentCellView = commentCellView;
    // Runs last, after every field has a value, so that timeUtils is set before the constructor
    // returns and before supplyData can reach setUpTimestamp.
    component.inject(this);
  }

  public AdDetailCommentCellView getCommentCellView() {
    return commentCellView;
  }

  @NotNull
  public TimeUtils getTimeUtils() {
    TimeUtils timeUtils = this.timeUtils;
    if (timeUtils == null) {
      Intrinsics.throwUninitializedPropertyAccessException("timeUtils");
    }
    return timeUtils;
  }

  public void setTimeUtils(@NotNull TimeUtils timeUtils) {
    Intrinsics.checkParameterIsNotNull(timeUtils, "<set-?>");
    this.timeUtils = timeUtils;
  }

  @NotNull
  public Comment getComment() {
    Comment comment = this.comment;
    if (comment == null) {
      Intrinsics.throwUninitializedPropertyAccessException("comment");
    }
    return comment;
  }

  public void setComment(@NotNull Comment comment) {
    Intrinsics.checkParameterIsNotNull(comment, "<set-?>");
    this.comment = comment;
  }

  @Override
  public void supplyData(@NotNull Comment comment) {
    Intrinsics.checkParameterIsNotNull(comment, "comment");
    // The default first calls back setComment, so getComment works in every later step. For
    // example, a comment with an accepted offer goes through setUpOffer rather than
    // setUpMainComment and gets the accepted-offer background colour.
    BaseCommentCellPresenter.DefaultImpls.supplyData(this, comment);
  }

  @Override
  public void checkCommentActionButtons() {
    // Resets all action state on every supplyData, so actions set earlier on this presenter do not
    // remain for the next comment.
    this.setActionOne("");
    this.setActionTwo("");
    this.getOverflowActions().clear();
  }

  @Override
  public void setUpCommentActionButtons() {
    // Only hides the divider; no action buttons are set up for this cell.
    this.getCommentCellView().showCommentsDivider(false);
  }
}
