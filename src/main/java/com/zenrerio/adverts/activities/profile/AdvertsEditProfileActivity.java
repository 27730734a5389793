/*
 * Hosts one content container that first shows the edit-profile fragment and swaps in
 * avatar-picker and location-picker fragments on the back stack when the profile screen asks for
 * them. Pickers report back through the listener callbacks: the activity pops the picker's
 * back-stack entry and passes the result to the profile fragment, which it finds by tag. Camera
 * and gallery launches each wait for a permission request to emit, and their results return
 * through onActivityResult to the avatar picker. Every fragment tag and back-stack name is the
 * fragment's class name, so lookups, pops and adds must all use the same class name.
 */
package com.zenrerio.adverts.activities.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.fragments.interfaces.AvatarPickerListener;
import com.zenrerio.adverts.fragments.interfaces.EditProfileListener;
import com.zenrerio.adverts.fragments.interfaces.LocationListener;
import com.zenrerio.adverts.fragments.location.LocationPickerFragment;
import com.zenrerio.adverts.fragments.profile.AvatarPickerFragment;
import com.zenrerio.adverts.fragments.profile.EditProfileFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.zenrerio.adverts.utils.defs.permission.PermissionLocation;

import java.io.File;

import javax.inject.Inject;

public class AdvertsEditProfileActivity extends AdvertsBaseActivity implements AvatarPickerListener,
        EditProfileListener, LocationListener {

	@Inject
	PermissionHelper mPermissionHelper;

	@Inject
	FileUtils mFileUtils;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setUpToolbar();
		setToolbarTitle(R.string.title_edit_profile);

		// Only on first creation: after recreation the fragment manager restores the existing
		// fragment, so replacing again would throw away the restored one and its state.
		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.replace(R.id.content, new EditProfileFragment(), EditProfileFragment.class.getName());
			ft.commit();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the two photo request codes go to the avatar picker, found by the tag it was added
		// with in onAvatarChangeClicked. If that picker is no longer attached, the result is
		// dropped; every other code goes to the base class.
		if (requestCode == RequestCode.PHOTO_CAPTURE || requestCode == RequestCode.PHOTO_SELECT) {
			AvatarPickerFragment fragment = (AvatarPickerFragment) getSupportFragmentManager()
					.findFragmentByTag(AvatarPickerFragment.class.getName());

			if(fragment != null) {
				fragment.handleActivityRequest(requestCode, resultCode, data);
			}
		}
		else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void inflateLayout() {
		setContentView(R.layout.activity_fragment);
	}

	@Override
	protected boolean showNotificationIcon() {
		return false;
	}

	@Override
	public void onAvatarChangeClicked() {
		Bundle args = new Bundle();
		args.putBoolean("ShowSkip", false);

		Fragment fragment = new AvatarPickerFragment();
		fragment.setArguments(args);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.content, fragment, AvatarPickerFragment.class.getName());
		// The back-stack entry gets the same name as the tag, so onSelectionFinished can pop
		// exactly this entry with POP_BACK_STACK_INCLUSIVE.
		ft.addToBackStack(AvatarPickerFragment.class.getName());
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		ft.commit();
	}

	@Override
	public void onAreaChangeClicked(int countyId, int areaId) {
		LocationPickerFragment fragment = new LocationPickerFragment();
		Bundle args = new Bundle();
		// Area mode carries both the current county and area ids; county mode below carries a
		// single id.
		args.putBoolean("IsCounty", false);
		args.putInt("County", countyId);
		args.putInt("Area", areaId);
		fragment.setArguments(args);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.content, fragment, LocationPickerFragment.class.getName());
		ft.addToBackStack(LocationPickerFragment.class.getName());
		ft.commit();
	}

	@Override
	public void onCountyChangeClicked(int id) {
		LocationPickerFragment fragment = new LocationPickerFragment();
		Bundle args = new Bundle();
		args.putBoolean("IsCounty", true);
		args.putInt("Area", id);
		fragment.setArguments(args);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.content, fragment, LocationPickerFragment.class.getName());
		ft.addToBackStack(LocationPickerFragment.class.getName());
		ft.commit();
	}

	@Override
	public void onSelectionFinished(long avatar, final File compressedFile) {
		FragmentManager fm = getSupportFragmentManager();
		// popBackStack is queued, not run at once. findFragmentByTag also searches fragments held
		// by the back stack, so the replaced profile fragment is still found and gets the avatar
		// before it is shown again.
		fm.popBackStack(AvatarPickerFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

		EditProfileFragment fragment = (EditProfileFragment) getSupportFragmentManager()
				.findFragmentByTag(EditProfileFragment.class.getName());

		if(fragment != null) {
			fragment.setAvatar(avatar, compressedFile);
		}
	}

	@Override
	public void onSelectionSkipped() {

	}

	@Override
	public void pickFromGallery() {
		// The helper keeps one permission location that askForPermissions uses, so it has to be
		// set before each request; startCamera switches it to CAMERA.
		mPermissionHelper.setPermissionLocation(PermissionLocation.PHOTOS);
		// The subscription is kept in the activity's subscription set. If permission is refused,
		// the emitted value is false and nothing is launched.
		mSubscriptions.add(mPermissionHelper.askForPermissions(true)
				.subscribe(allowed -> {
					if (allowed) {
						Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						startActivityForResult(intent, RequestCode.PHOTO_SELECT);
					}
				}));
	}

	@Override
	public void startCamera(final File imageFile) {
		mPermissionHelper.setPermissionLocation(PermissionLocation.CAMERA);
		mSubscriptions.add(mPermissionHelper.askForPermissions(true)
				.subscribe(allowed -> {
					// A null target file stops the launch even when permission is granted, because
					// the camera needs a URI to write into.
					if (allowed && imageFile != null) {
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						// The file is exposed through a URI for other apps, and the intent is
						// granted read access to it. EXTRA_OUTPUT makes the camera save the full
						// image there, and the result comes back as PHOTO_CAPTURE in
						// onActivityResult.
						Uri uri = mFileUtils.provideUriForExternalUse(this, imageFile);

						mFileUtils.grantReadPermission(this, intent, uri);

						intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
						startActivityForResult(intent, RequestCode.PHOTO_CAPTURE);
					}
				}));
	}

	@Override
	public void onLocationSelected(Location location, boolean isCounty) {

		FragmentManager fm = getSupportFragmentManager();
		// Same pattern as onSelectionFinished: the queued pop removes the picker entry, and the
		// profile fragment, still reachable through the back stack, receives the chosen location
		// and whether it is a county.
		fm.popBackStack(LocationPickerFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

		EditProfileFragment fragment = (EditProfileFragment) getSupportFragmentManager()
				.findFragmentByTag(EditProfileFragment.class.getName());

		if(fragment != null) {
			fragment.setLocation(location, isCounty);
		}
	}

	@Override
	public void inject(ActivityComponent component) {
		// The component fills mPermissionHelper and mFileUtils here; pickFromGallery and
		// startCamera dereference them, so injection must happen before either is called.
		component.inject(this);
	}
}
