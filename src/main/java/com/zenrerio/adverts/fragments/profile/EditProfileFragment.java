/*
 * Edit-profile screen. It shows the avatar, county, area and email from ProfileManager's private
 * profile, overlaid with any pending choices. The host activity must implement
 * EditProfileListener. Avatar, county and area clicks go to it, and it returns the choices through
 * setAvatar and setLocation. init redraws the screen on creation and on every profile-refresh
 * event. editProfile sends only the changed values to AccountApi. On success the screen finishes,
 * or it first shows an email warning with request code 18. Failures are routed to a retry through
 * actionButtonClicked.
 */
package com.zenrerio.adverts.fragments.profile;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.dialogs.iface.IPositiveButtonDialogListener;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.ProfileDetail;
import com.zenrerio.adverts.event.bus.profile.ProfileActionEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.interfaces.EditProfileListener;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.InputUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.squareup.picasso.Picasso;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Fragment to display the edit profile screen
 */

public class EditProfileFragment extends AdvertsBaseFragment implements IPositiveButtonDialogListener
{

	/**
	 * The size in pixels used for both the width and the height when a newly picked avatar file is
	 * resized for display.
	 */
	private static final int AVATAR_IMAGE_SIZE = 160;

	@Inject
	AccountApi                                             mAccountApi;
	@Inject
	ProfileManager                                         mProfileManager;
	/**
	 * This qualified converter is handed to the failure action, which uses it to parse error
	 * bodies into AdvertsBaseError.
	 */
	@Inject
	@Named("new")
	Converter<ResponseBody, AdvertsBaseError>              mNewErrorConverter;
	@Inject
	InputUtils                                             mInputUtils;
	@Inject
	EventBus                                               mEventBus;
	@Inject
	Picasso                                                mPicasso;
	@Inject
	ProfileEventsManager                                   mProfileEventsManager;
	/**
	 * Assigned in setUpFailureActions during onActivityCreated, and null before that.
	 */
	private AdvertsFailureAction<Throwable, AdvertsBaseError> mEditProfileFailureAction;
	/**
	 * The pending-change fields use null to mean no change, so editProfile sends only the keys
	 * whose field is set. mImageToken is sent as media_id.
	 */
	private File     mNewAvatar = null;
	private Location mCounty    = null;
	private Location mArea      = null;
	private Long     mImageToken = null;
	@BindView(R.id.edit_profile_pic)
	LinearLayout                     mEditPic;
	@BindView(R.id.edit_profile_avatar)
	ImageView                        mAvatar;
	@BindView(R.id.edit_profile_county)
	ProfileDetail                    mCountyDetail;
	@BindView(R.id.edit_profile_area)
	ProfileDetail                    mAreaDetail;
	@BindView(R.id.edit_profile_email)
	EditText                         mEmailTxt;
	@BindView(R.id.edit_profile_btn)
	Button                           mEditProfileButton;
	private EditProfileListener mEditProfileListener;
	private AdvertsSuccessAction<Account> mEditProfileSuccessAction = new AdvertsSuccessAction<Account>()
	{
		@Override
		protected void onValidData(Account account)
		{
			mProfileManager.refreshUserProfile();
			dismissProgress();
			String email = mEmailTxt.getText().toString();
			PrivateProfile profile = mProfileManager.getPrivateProfile();
			mEventBus.post(new ProfileActionEvent(0));
			if (StringUtils.isNotNull(email) && !email.equalsIgnoreCase(profile.getEmailAddress()))
				showDialog(
						getString(R.string.success_verification_email_sent),
						getString(R.string.text_email_update_warning),
						EditProfileFragment.this,
						18
				);
			else getBaseActivity().finish();
		}

		// Only the progress indicator is removed; the screen and its pending choices stay as they
		// are.
		@Override protected void onInvalidData()
		{
			dismissProgress();
		}
	};

	/**
	 * Fails fast when the host activity does not implement EditProfileListener. The exception
	 * names the activity, this fragment and the interface.
	 */
	@Override public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		if (!(activity instanceof EditProfileListener))
			throw new ActivityListenerCastException(
					activity.getClass().getSimpleName(),
					this.getClass().getSimpleName(),
					EditProfileListener.class.getSimpleName()
			);
		mEditProfileListener = (EditProfileListener) activity;
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.edit_profile, container, false);
		// Binding must happen before setupProfileDetails, because the detail fields are null until
		// ButterKnife assigns them.
		setUnbinder(ButterKnife.bind(this, view));
		setToolbarTitle(R.string.title_edit_profile);
		setupProfileDetails();
		setContentLoaded();
		return view;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState)
	{
		// The failure action is created before any submit can subscribe. init runs once now and
		// again on every refresh event. The refresh subscription is added to subscriptions.
		super.onActivityCreated(savedInstanceState);
		String pageName = getString(R.string.page_view_edit_profile);
		xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName).levelTwoSite(LevelTwoSite.MY_PROFILE).pageType(PageType.MY_PROFILE));
		analyticsManager.trackScreen(pageName);
		setUpFailureActions();
		init();
		subscriptions.add(
				mProfileEventsManager.listenToProfileRefresh()
								.subscribe(
										new Action1<Boolean>()
										{
											@Override public void call(Boolean refreshed)
											{
												// The Boolean is ignored; every refresh event
												// triggers a full redraw.
												init();
											}
										}
								)
		);
	}

	@Override public void onPause()
	{
		// The keyboard is hidden while mEmailTxt is still bound, before the base class pauses.
		mInputUtils.hideSoftInputKeyboard(mEmailTxt);
		super.onPause();
	}

	@Override public void actionButtonClicked(int buttonId)
	{
		// The base class handles the button first; only the EDIT_PROFILE id is acted on here.
		super.actionButtonClicked(buttonId);
		switch (buttonId)
		{
			// EDIT_PROFILE is the id passed to onNetworkError and displayError below. When that id
			// comes back here, the edit is submitted again.
			case ErrorActionCode.EDIT_PROFILE:
				editProfile();
				break;
		}
	}

	private void setupProfileDetails()
	{
		setupDetail(mCountyDetail);
		setupDetail(mAreaDetail);
	}

	private void setupDetail(ProfileDetail countyDetail)
	{
		// The null check lets this method run safely when a detail view is not bound.
		if (countyDetail != null)
		{
			countyDetail.getText().setTypeface(null, Typeface.BOLD);
			countyDetail.getRightText().setTypeface(null, Typeface.NORMAL);
		}
	}

	private void init()
	{
		// getView() is null when no view exists, so a refresh event arriving in that state redraws
		// nothing.
		if (getView() != null)
		{
			// The area row is enabled by default and disabled only when neither a pending county
			// nor a valid profile county exists.
			mAreaDetail.setEnabled(true);
			PrivateProfile profile = mProfileManager.getPrivateProfile();
			if (mNewAvatar == null)
				mPicasso.load(profile.getAvatarUrl())
								.placeholder(R.drawable.icon_empty_avatar)
								.transform(new CircleTransform(false)).into(mAvatar);
			else
				mPicasso.load(mNewAvatar).resize(AVATAR_IMAGE_SIZE, AVATAR_IMAGE_SIZE).transform(new CircleTransform(false)).into(mAvatar);
			// Priority for the county: pending county, then the profile county (needs a name
			// accepted by isNotNull and an id other than -1), then the hint. Example: no pending
			// county and profile id -1 shows the hint and disables area.
			if (mCounty != null)
				mCountyDetail.setRightText(mCounty.getName());
			else if (StringUtils.isNotNull(profile.getCountyName()) && profile.getCountyId() != -1)
				mCountyDetail.setRightText(profile.getCountyName());
			else
			{
				mCountyDetail.setRightText(getString(R.string.hint_select_county));
				mAreaDetail.setEnabled(false);
			}

			// A pending county with no area shows the area hint, because setLocation clears mArea
			// when a county is chosen.
			if (mArea != null)
				mAreaDetail.setRightText(mArea.getName());
			else if (mCounty != null)
				mAreaDetail.setRightText(getString(R.string.hint_select_area));
			else
				mAreaDetail.setRightText(profile.getAreaName());
			// When the field already holds text accepted by isNotNull, that text is set back, so a
			// refresh does not overwrite what the user typed.
			if (StringUtils.isNotNull(mEmailTxt.getText().toString()))
				mEmailTxt.setText(mEmailTxt.getText().toString());
			else mEmailTxt.setText(profile.getEmailAddress());
		}
	}

	@OnClick(R.id.edit_profile_pic) public void changeAvatar()
	{
		if (mEditProfileListener != null)
			mEditProfileListener.onAvatarChangeClicked();
	}

	@OnClick(R.id.edit_profile_county) public void selectCounty()
	{
		if (mEditProfileListener != null)
		{
			// A pending county wins over the profile's county id.
			Integer county = mCounty != null ? mCounty.getId() : mProfileManager.getPrivateProfile().getCountyId();
			mEditProfileListener.onCountyChangeClicked(county);
		}
	}

	@OnClick(R.id.edit_profile_area) public void selectArea()
	{
		if (mEditProfileListener != null)
		{
			// Both ids start at -1. With a pending county and no pending area the call is
			// (countyId, -1); without a pending county both ids come from the profile. Example:
			// pending county 5 and no area gives (5, -1).
			Integer county = -1;
			Integer area = -1;
			if (mCounty != null)
			{
				county = mCounty.getId();
				if (mArea != null)
					area = mArea.getId();
			} else
			{
				PrivateProfile profile = mProfileManager.getPrivateProfile();
				county = profile.getCountyId();
				area = profile.getAreaId();
			}

			mEditProfileListener.onAreaChangeClicked(county, area);
		}
	}

	@OnClick(R.id.edit_profile_btn) public void editProfile()
	{
		// Fails only when a county has been picked but no area has been picked for it.
		if (!validate())
			showDialog(getString(R.string.error_location_update_failed), getString(R.string.error_location_selection));
		else
		{
			// Example: only a new avatar pending gives {media_id: token}. A new county and area
			// give {county: id, area: id}.
			Map<String, Object> data = new HashMap<>();
			if (mImageToken != null)
				data.put("media_id", mImageToken);
			if (mCounty != null)
				data.put("county", mCounty.getId());
			if (mArea != null)
				data.put("area", mArea.getId());
			String email = mEmailTxt.getText().toString();
			PrivateProfile profile = mProfileManager.getPrivateProfile();
			// The email is sent only when it differs from the profile email, ignoring case.
			if (StringUtils.isNotNull(email) && !email.equalsIgnoreCase(profile.getEmailAddress()))
				data.put("email", mEmailTxt.getText().toString());

			// With nothing changed, no request is made and a toast is shown.
			if (data.isEmpty())
				showToast(getString(R.string.text_no_changes_submit));
			else
			{
				hideError();
				showProgress(getString(R.string.loading_editing_profile), true);
				// The request runs on the io scheduler, and its subscription ends when the
				// fragment reaches DESTROY.
				subscriptions.add(
						mAccountApi.editProfile(data)
										.compose(this.<Account>bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
										.subscribeOn(Schedulers.io())
										.subscribe(mEditProfileSuccessAction, mEditProfileFailureAction)
				);
			}
		}
	}

	private void setUpFailureActions()
	{
		mEditProfileFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity())
		{
			@Override protected void onNetworkError()
			{
				dismissProgress();
				EditProfileFragment.this.onNetworkError(ErrorActionCode.EDIT_PROFILE);
			}

			@Override protected void onErrorMessage(@Nullable String errorMessage)
			{
				dismissProgress();
				// A null server message is replaced with a generic edit-profile error before it is
				// shown.
				if (errorMessage == null)
					errorMessage = getString(R.string.error_edit_profile);
				displayError(errorMessage, ErrorActionCode.EDIT_PROFILE);
			}
		};
	}

	private boolean validate()
	{
		// No pending county gives true. A pending county gives true only when an area has also
		// been picked.
		return mCounty == null || mArea != null;
	}

	@Override
	public void inject(FragmentComponent fragmentComponent)
	{
		fragmentComponent.inject(this);
	}

	public void setAvatar(long mediaId, File avatarFile)
	{
		// Only stores the values; the avatar shown changes when init next runs.
		mImageToken = mediaId;
		mNewAvatar = avatarFile;
	}

	public void setLocation(Location location, boolean isCounty)
	{
		// Choosing a county clears the area, since the old area may not belong to the new county.
		// Choosing an area leaves the county as it is.
		if (isCounty)
		{
			mCounty = location;
			mArea = null;
		} else mArea = location;
	}

	@Override public void onPositiveButtonClicked(int requestCode)
	{
		// 18 matches the request code the success action passes to showDialog; any other code is
		// ignored.
		if (requestCode == 18)
			getBaseActivity().finish();
	}
}
