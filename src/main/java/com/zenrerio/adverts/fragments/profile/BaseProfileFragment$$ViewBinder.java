/*
 * Connects a BaseProfileFragment's view fields to the views of its layout and wires the two
 * feedback views' clicks to showFeedbackScreen. bind looks up each view by id in the source, casts
 * it to the field's type and assigns it. It then returns an InnerUnbinder that remembers the
 * target and the two clickable views. Calling unbind on that object clears every assigned field
 * and both click listeners, so unbind must follow bind and may run only once per bind.
 */
package com.zenrerio.adverts.fragments.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class BaseProfileFragment$$ViewBinder<T extends BaseProfileFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and castView throws if the
    // found view is not of the field's type. The quoted text names the field in either error
    // message.
    target.mSwipeRefreshLayout = finder.castView(finder.<View>findRequiredView(source, R.id.ptr_layout, "field 'mSwipeRefreshLayout'"), R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    target.mAvatar = finder.castView(finder.<View>findRequiredView(source, R.id.profile_avatar, "field 'mAvatar'"), R.id.profile_avatar, "field 'mAvatar'");
    target.mUsername = finder.castView(finder.<View>findRequiredView(source, R.id.profile_username, "field 'mUsername'"), R.id.profile_username, "field 'mUsername'");
    target.mVerificationLevel = finder.castView(finder.<View>findRequiredView(source, R.id.profile_address_verified, "field 'mVerificationLevel'"), R.id.profile_address_verified, "field 'mVerificationLevel'");
    target.mTopSellerBadge = finder.castView(finder.<View>findRequiredView(source, R.id.button_top_seller, "field 'mTopSellerBadge'"), R.id.button_top_seller, "field 'mTopSellerBadge'");
    target.mMemberSinceText = finder.castView(finder.<View>findRequiredView(source, R.id.profile_member_since, "field 'mMemberSinceText'"), R.id.profile_member_since, "field 'mMemberSinceText'");
    target.mProfileLabelTwo = finder.castView(finder.<View>findRequiredView(source, R.id.profile_location_label, "field 'mProfileLabelTwo'"), R.id.profile_location_label, "field 'mProfileLabelTwo'");
    target.mProfileTextTwo = finder.castView(finder.<View>findRequiredView(source, R.id.profile_location_text, "field 'mProfileTextTwo'"), R.id.profile_location_text, "field 'mProfileTextTwo'");
    target.mProfileLabelThree = finder.castView(finder.<View>findRequiredView(source, R.id.profile_email_label, "field 'mProfileLabelThree'"), R.id.profile_email_label, "field 'mProfileLabelThree'");
    target.mProfileTextThree = finder.castView(finder.<View>findRequiredView(source, R.id.profile_email_text, "field 'mProfileTextThree'"), R.id.profile_email_text, "field 'mProfileTextThree'");
    // The view is kept in a local because it serves both the field and the click listener. It is
    // also stored in the unbinder so the listener can be removed later.
    view = finder.findRequiredView(source, R.id.profile_positive_feedback, "field 'mPositiveFeedback' and method 'showFeedbackScreen'");
    target.mPositiveFeedback = finder.castView(view, R.id.profile_positive_feedback, "field 'mPositiveFeedback'");
    unbinder.positiveFeedbackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // showFeedbackScreen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.showFeedbackScreen(clickedView);
      }
    });
    // Both feedback views call the same method. showFeedbackScreen tells them apart by comparing
    // the clicked view with the two fields assigned here.
    view = finder.findRequiredView(source, R.id.profile_negative_feedback, "field 'mNegativeFeedback' and method 'showFeedbackScreen'");
    target.mNegativeFeedback = finder.castView(view, R.id.profile_negative_feedback, "field 'mNegativeFeedback'");
    unbinder.negativeFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.showFeedbackScreen(clickedView);
      }
    });
    target.mActiveAds = finder.castView(finder.<View>findRequiredView(source, R.id.profile_active_ads, "field 'mActiveAds'"), R.id.profile_active_ads, "field 'mActiveAds'");
    target.mSoldAds = finder.castView(finder.<View>findRequiredView(source, R.id.profile_sold_ads, "field 'mSoldAds'"), R.id.profile_sold_ads, "field 'mSoldAds'");
    target.mWithdrawnAds = finder.castView(finder.<View>findRequiredView(source, R.id.profile_withdrawn_ads, "field 'mWithdrawnAds'"), R.id.profile_withdrawn_ads, "field 'mWithdrawnAds'");
    target.mComments = finder.castView(finder.<View>findRequiredView(source, R.id.profile_user_comments, "field 'mComments'"), R.id.profile_user_comments, "field 'mComments'");
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own InnerUnbinder subtype that clears
   * additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds what is needed to undo bind. target doubles as a flag, with null meaning the bindings
   * are already cleared.
   */
  protected static class InnerUnbinder<T extends BaseProfileFragment> implements Unbinder {
    private T target;

    View positiveFeedbackView;

    View negativeFeedbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException instead of repeating the clearing. target is
     * nulled only after unbind(target) returns, so an overriding subclass still receives it.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views rather than through the target's fields,
     * because those fields are nulled in this same pass.
     */
    protected void unbind(T target) {
      target.mSwipeRefreshLayout = null;
      target.mAvatar = null;
      target.mUsername = null;
      target.mVerificationLevel = null;
      target.mTopSellerBadge = null;
      target.mMemberSinceText = null;
      target.mProfileLabelTwo = null;
      target.mProfileTextTwo = null;
      target.mProfileLabelThree = null;
      target.mProfileTextThree = null;
      positiveFeedbackView.setOnClickListener(null);
      target.mPositiveFeedback = null;
      negativeFeedbackView.setOnClickListener(null);
      target.mNegativeFeedback = null;
      target.mActiveAds = null;
      target.mSoldAds = null;
      target.mWithdrawnAds = null;
      target.mComments = null;
    }
  }
}
