package com.zenrerio.adverts.presenters.conversations;

import kotlin.jvm.internal.Intrinsics;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.defs.ad.AdDetailCommentButton;
import com.zenrerio.adverts.utils.extensions.StringExtensionsKt;
import com.zenrerio.adverts.views.AdDetailCommentCellView;

import java.util.List;

/**
 * Presenter for a comment cell. Default implementations of several methods are provided in
 * [DefaultImpls]; implementers may override any of them.
 */
public interface BaseCommentCellPresenter {

  /**
   * The comment cell view.
   */
  AdDetailCommentCellView getCommentCellView();

  /**
   * This should return the instance of the [TimeUtils] that we can then get specific timestamps
   * from.
   */
  TimeUtils getTimeUtils();

  void setTimeUtils(TimeUtils timeUtils);

  /**
   * Set up the data and start the process to display all necessary comment data on the
   * [commentCellView].
   */
  void supplyData(Comment comment);

  /**
   * The Ad Comment.
   */
  Comment getComment();

  void setComment(Comment comment);

  /**
   * Set the avatar of the Comment Cell.
   */
  void setUpAvatar();

  /**
   * Set the username of the Comment Cell.
   */
  void setUpSellerName();

  /**
   * Set the timestamp for the comment cell.
   */
  void setUpTimestamp();

  /**
   * Set the main comment text for the Comment Cell.
   */
  void setUpMainComment();

  /**
   * Set the Offer text for the Comment Cell.
   */
  void setUpOffer();

  /**
   * Set the background color of the Comment Cell.
   */
  void setUpBackground();

  @AdDetailCommentButton
  String getActionOne();

  void setActionOne(@AdDetailCommentButton String actionOne);

  @AdDetailCommentButton
  String getActionTwo();

  void setActionTwo(@AdDetailCommentButton String actionTwo);

  List<String> getOverflowActions();

  void setOverflowActions(List<String> overflowActions);

  void checkCommentActionButtons();

  void setUpCommentActionButtons();

  final class DefaultImpls {
    /**
     * setComment must come first, because every setUp method reads getComment(). An offer or
     * accepted offer shows only the offer text, never the main comment.
     */
    public static void supplyData(BaseCommentCellPresenter $this, Comment comment) {
      Intrinsics.checkParameterIsNotNull(comment, "comment");
      $this.setComment(comment);
      if (comment.hasOffer() || comment.hasOfferAccepted()) {
        $this.setUpOffer();
      } else {
        $this.setUpMainComment();
      }
      $this.setUpAvatar();
      $this.setUpSellerName();
      $this.setUpTimestamp();
      $this.setUpBackground();
      // The actions are decided here before setUpCommentActionButtons displays them, so these two
      // calls must keep this order.
      $this.checkCommentActionButtons();
      $this.setUpCommentActionButtons();
    }

    public static void setUpAvatar(BaseCommentCellPresenter $this) {
      $this.getCommentCellView().displayAvatar($this.getComment().getAvatar().getImage());
    }

    public static void setUpSellerName(BaseCommentCellPresenter $this) {
      // The "Seller " prefix is added after escaping, so the prefix itself is never escaped.
      String username = StringExtensionsKt.escapeHtmlEntities($this.getComment().getHandle());
      boolean adOwner = $this.getComment().isAdOwner();
      if (adOwner) {
        username = "Seller " + username;
      }
      $this.getCommentCellView().displayUsername(username);
    }

    public static void setUpTimestamp(BaseCommentCellPresenter $this) {
      $this.getCommentCellView()
          .displayTimestamp($this.getTimeUtils().getTimeSinceDetailed($this.getComment().getCommentDate(), false));
    }

    public static void setUpMainComment(BaseCommentCellPresenter $this) {
      $this.getCommentCellView().displayMainComment(StringExtensionsKt.escapeHtml($this.getComment().getAdComment()));
    }

    public static void setUpOffer(BaseCommentCellPresenter $this) {
      // The offer uses the same getAdComment text as a main comment and differs only in the view
      // method that shows it.
      $this.getCommentCellView().displayOffer(StringExtensionsKt.escapeHtml($this.getComment().getAdComment()));
    }

    public static void setUpBackground(BaseCommentCellPresenter $this) {
      // An accepted offer takes precedence over ad ownership, so an owner's accepted offer gets
      // the accepted-offer colour.
      if ($this.getComment().hasOfferAccepted()) {
        $this.getCommentCellView().setBackgroundColor(R.color.background_comment_cell_accepted_offer);
      } else if ($this.getComment().isAdOwner()) {
        $this.getCommentCellView().setBackgroundColor(R.color.background_comment_cell_user_ad);
      } else {
        $this.getCommentCellView().setBackgroundColor(R.color.primary_cell_background_color);
      }
    }
  }
}
