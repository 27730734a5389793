/*
 * Abstract profile screen showing a user's avatar, name, verification level, membership date, two
 * label-and-text rows, feedback graphs, a top-seller badge and a comment count, with
 * pull-to-refresh. A presenter, supplied by subclasses through getPresenter, drives it through the
 * BaseProfileScreen display and show methods. Subclasses also decide what opening a feedback type
 * does. onActivityCreated needs mEventBus and mSwipeRefreshLayout already set; it subscribes the
 * fragment to the bus, which onDestroy undoes.
 */
package com.zenrerio.adverts.fragments.profile;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.FeedbackDetail;
import com.zenrerio.adverts.customview.ProfileDetail;
import com.zenrerio.adverts.customview.buttons.TopSellerBadge;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.presenters.profile.BaseProfilePresenter;
import com.zenrerio.adverts.screens.profile.BaseProfileScreen;
import com.zenrerio.adverts.utils.extensions.PicassoExtensionsKt;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseProfileFragment extends AdvertsBaseFragment implements
    SwipeRefreshLayout.OnRefreshListener, BaseProfileScreen {

  @BindView(com.zenrerio.adverts.cars.R.id.ptr_layout)
  protected AdvertsSwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.profile_avatar)
  protected ImageView mAvatar;
  @BindView(R.id.profile_username)
  protected TextView mUsername;
  @BindView(R.id.profile_address_verified)
  protected TextView mVerificationLevel;
  @BindView(R.id.button_top_seller)
  protected TopSellerBadge mTopSellerBadge;
  @BindView(R.id.profile_member_since)
  protected TextView mMemberSinceText;
  @BindView(R.id.profile_location_label)
  protected TextView mProfileLabelTwo;
  @BindView(R.id.profile_location_text)
  protected TextView mProfileTextTwo;
  @BindView(R.id.profile_email_label)
  protected TextView mProfileLabelThree;
  @BindView(R.id.profile_email_text)
  protected TextView mProfileTextThree;
  @BindView(R.id.profile_positive_feedback)
  protected FeedbackDetail mPositiveFeedback;
  @BindView(R.id.profile_negative_feedback)
  protected FeedbackDetail mNegativeFeedback;
  @BindView(R.id.profile_active_ads)
  protected ProfileDetail mActiveAds;
  @BindView(R.id.profile_sold_ads)
  protected ProfileDetail mSoldAds;
  @BindView(R.id.profile_withdrawn_ads)
  protected ProfileDetail mWithdrawnAds;
  @BindView(R.id.profile_user_comments)
  protected ProfileDetail mComments;
  @Inject
  protected Picasso mPicasso;
  @Inject
  protected EventBus mEventBus;
  @Inject
  protected ProfileManager mProfileManager;


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // EventBus throws if the same subscriber is registered twice. onActivityCreated can run more
    // than once before onDestroy, for example when the view is recreated from the back stack, so
    // registration is guarded.
    if (!mEventBus.isRegistered(this)) {
      mEventBus.register(this);
    }
    // Pull gestures on the layout are delivered to this fragment's onRefresh.
    mSwipeRefreshLayout.setOnRefreshListener(this);
  }

  protected abstract BaseProfilePresenter getPresenter();

  protected abstract void showFeedback(String type);

  @Override
  public void onDestroy() {
    // Pairing this with the registration in onActivityCreated keeps the bus from holding the
    // fragment after destruction. The check skips a fragment that never registered.
    if (mEventBus.isRegistered(this)) {
      mEventBus.unregister(this);
    }
    super.onDestroy();
  }

  @Override
  public void displayAvatar(String avatar) {
    // The placeholder drawable stays in mAvatar until the loaded image, passed through
    // CircleTransform, replaces it.
    PicassoExtensionsKt.safeLoad(mPicasso, avatar)
        .placeholder(R.drawable.icon_empty_avatar)
        .transform(new CircleTransform(false))
        .into(mAvatar);
  }

  @Override
  public void displayUserName(String userName) {
    mUsername.setText(userName);
  }

  @Override
  public void displayVerificationLevel(String verificationLevel) {
    mVerificationLevel.setText(verificationLevel);
  }

  @Override
  public void displayMemberSince(String memberSince) {
    mMemberSinceText.setText(memberSince);
  }

  @Override
  public void displayProfileTextTwo(String coreElementTwoTextOne,
      String coreElementTwoTextTwo) {
    mProfileLabelTwo.setText(coreElementTwoTextOne);
    mProfileTextTwo.setText(coreElementTwoTextTwo);
  }

  @Override
  public void displayProfileTextThree(String coreElementThreeTextOne,
      String coreElementThreeTextTwo) {
    mProfileLabelThree.setText(coreElementThreeTextOne);
    mProfileTextThree.setText(coreElementThreeTextTwo);
  }

  @Override
  public void displayFeedback(String typePath, int type, int ofNumberResourceId) {
    // Only "positive" and "negative" update a graph, and any other string is ignored. A null
    // typePath throws NullPointerException, because switching on a null String does.
    switch (typePath) {
      case "positive":
        mPositiveFeedback.setFeedbackGraph(type, ofNumberResourceId);
        break;
      case "negative":
        mNegativeFeedback.setFeedbackGraph(type, ofNumberResourceId);
        break;
    }
  }

  @Override
  public void displayComments(String numberOfComments) {
    mComments.setRightText(numberOfComments);
  }

  @Override
  public void showTopSellerBadge(boolean show) {
    if (show) {
      mTopSellerBadge.setVisibility(View.VISIBLE);
    } else {
      mTopSellerBadge.setVisibility(View.GONE);
    }
  }

  @Override
  public void showFeedback(String typePath, boolean show) {
    // Uses the same mapping as displayFeedback. The default return also lets feedback be used
    // below, since every other path assigns it.
    FeedbackDetail feedback;
    switch (typePath) {
      case "positive":
        feedback = mPositiveFeedback;
        break;
      case "negative":
        feedback = mNegativeFeedback;
        break;
      default:
        return;
    }

    if (show) {
      feedback.setVisibility(View.VISIBLE);
    } else {
      feedback.setVisibility(View.GONE);
    }
  }

  @Override
  public void showComments(boolean show) {
    if (show) {
      mComments.setVisibility(View.VISIBLE);
    } else {
      mComments.setVisibility(View.GONE);
    }
  }

  @Override
  public void showSwipeRefreshing(boolean isRefreshing) {
    mSwipeRefreshLayout.setRefreshing(isRefreshing);
  }

  @Override
  public void displayDialog(String title, String message) {
    // The int overload below resolves both ids with getString, which needs the fragment attached
    // to a context; this overload passes the strings through unchanged.
    showDialog(title, message);
  }

  @Override
  public void displayDialog(@StringRes int title, @StringRes int message) {
    showDialog(getString(title), getString(message));
  }

  @OnClick({R.id.profile_positive_feedback, R.id.profile_negative_feedback})
  public void showFeedbackScreen(View view) {
    // The presenter can veto the navigation. When it is allowed, the clicked view is matched by
    // identity against the two feedback fields, and a click from any other view does nothing. The
    // strings passed on are the same typePath values that displayFeedback and showFeedback(String,
    // boolean) accept.
    if (getPresenter().profileActionAllowed()) {
      if (view == mNegativeFeedback) {
        showFeedback("negative");
      } else if (view == mPositiveFeedback) {
        showFeedback("positive");
      }
    }
  }

}
