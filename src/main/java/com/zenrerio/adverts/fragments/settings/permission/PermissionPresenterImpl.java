/*
 * Turns the dialog's argument bundle into what the permission screen shows. The constructor reads
 * the permission names, the location context and the never-show-again flag. It throws if the
 * bundle is null or if any name fails isSupported. initScreen takes the icon and title from the
 * first permission that supplies each and joins every permission's description into one subtitle,
 * using mResources, which must be injected before initScreen runs. A settings click asks the
 * screen to open this app's settings page.
 */
package com.zenrerio.adverts.fragments.settings.permission;

import android.Manifest;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.permission.PermissionLocation;

import javax.inject.Inject;

public class PermissionPresenterImpl extends BaseFragmentPresenter<PermissionScreen>
        implements PermissionPresenter {

    /**
     * getPermissions returns this same array reference.
     */
    private final String[] mPermissions;

    /**
     * Decides which title and text a location permission gets; see initScreen.
     */
    @PermissionLocation
    private int mPermissionLocation;
    private boolean mShowNeverShowAgain;

    @Inject
    Resources mResources;

    @Override
    public void inject(FragmentPresenterComponent component) {
        component.inject(this);
    }

    public PermissionPresenterImpl(@NonNull PermissionScreen screen,
                                   @Nullable Bundle bundle) {
        super(screen);

        // Checked before any read, so a fragment created without arguments fails at once with a
        // named message.
        if (bundle == null) {
            throw new NullPointerException(
                    "Arguments null in " + PermissionPresenterImpl.class.getSimpleName());
        }

        mPermissions = bundle.getStringArray("Permissions");
        mPermissionLocation = bundle.getInt("PermissionLocation");
        mShowNeverShowAgain = bundle.getBoolean("PermissionNeverShowAgain");

        // If the bundle has no permissions key, the array is null and this loop throws
        // NullPointerException.
        for (String type : mPermissions) {
            if (!isSupported(type)) {
                throw new UnsupportedClassVersionError(
                        "Permission type " + type + " not supported by "
                                + PermissionPresenterImpl.class.getSimpleName());
            }
        }
    }

    @Override
    public void initScreen() {
        // -1 marks an icon or title not yet chosen, so the first permission that sets each one
        // wins. With an empty array, both stay -1 and the subtitle is empty.
        int icon = -1;
        int title = -1;
        StringBuilder description = new StringBuilder();

        for (String permission : mPermissions) {
            // The separator goes before every part but the first. Example: CAMERA then CALL_PHONE
            // gives the camera icon and title, and a subtitle of camera text, a blank line, then
            // call text.
            if (description.length() > 0) {
                description.append("\n\n");
            }

            switch (permission) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    icon = icon == -1 ? R.drawable.icon_folder : icon;
                    title = title == -1 ? R.string.title_permission_external_storage : title;
                    description.append(mResources.getString(R.string.text_permission_external_storage));
                    break;
                case Manifest.permission.CALL_PHONE:
                    icon = icon == -1 ? R.drawable.icon_call : icon;
                    title = title == -1 ? R.string.title_permission_call_phone : title;
                    description.append(mResources.getString(R.string.text_permission_call));
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    icon = icon == -1 ? R.drawable.icon_location_svg : icon;
                    // For location, only NEARBY and DISCOVER supply a title and text. Any other value
                    // adds neither and leaves the title unchanged.
                    switch (mPermissionLocation) {
                        case PermissionLocation.NEARBY:
                            title = title == -1 ? R.string.title_permission_current_location : title;
                            description.append(mResources.getString(R.string.text_permission_location));
                            break;

                        case PermissionLocation.DISCOVER:
                            title = title == -1 ? R.string.title_permission_discover_ad_nearby : title;
                            description.append(mResources.getString(R.string.text_permission_discover_location));
                            break;
                    }
                    break;
                case Manifest.permission.CAMERA:
                    icon = icon == -1 ? R.drawable.icon_camera_svg : icon;
                    title = title == -1 ? R.string.title_permission_camera : title;
                    description.append(mResources.getString(R.string.text_permission_camera));
                    break;
            }
        }

        mScreen.setIcon(icon);
        mScreen.setPermissionTitleText(title);
        mScreen.setPermissionSubtitleText(description.toString());
        mScreen.showNeverShowAgain(mShowNeverShowAgain);
    }

    /**
     * Names the same five permissions that the switch in initScreen handles.
     */
    public boolean isSupported(String type) {
        return StringUtils.isNotNull(type) && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(type)
                || (Manifest.permission.CALL_PHONE.equals(type))
                || (Manifest.permission.ACCESS_FINE_LOCATION.equals(type))
                || (Manifest.permission.ACCESS_COARSE_LOCATION.equals(type))
                || Manifest.permission.CAMERA.equals(type);
    }

    @Override
    @NonNull
    public String[] getPermissions() {
        return mPermissions;
    }

    /**
     * BUTTON CLICK EVENTS
     */

    @Override
    public void onSettingsButtonClicked() {
        // The package: prefix forms the URI that the application-details settings action expects.
        mScreen.displaySettings("package:com.zenrerio.adverts.cars");
    }
}
