/*
 * Checks, requests and explains Android runtime permissions for one feature at a time, chosen by
 * mPermissionLocation. askForPermissions answers at once when everything is already held, or after
 * a settings dialog when a permission was refused for good. Otherwise it records each permission
 * as asked in shared preferences, subscribes a replaying observable to the lifecycle subject, and
 * only then starts the request. isPermanentlyDenied depends on the flags that markRequested
 * writes, and getPermissions and getExplanation map the same locations to permission arrays and
 * dialog text.
 */
package com.zenrerio.adverts.permissions;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.utils.defs.permission.PermissionLocation;
import com.zenrerio.adverts.utils.extensions.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * Asks for the runtime permissions that a feature needs. The caller first names the feature with
 * setPermissionLocation, then subscribes to askForPermissions, which emits once: true when every
 * permission of that feature is granted. The result comes back through the activity lifecycle
 * subject, where AdvertsBaseActivity posts onRequestPermissionsResult as event 20.
 */
public class PermissionHelper {

    /** Request code used by ActivityExtensions.askForPermissions. */
    private static final int PERMISSION_REQUEST_CODE = 15;
    /**
     * Value of the "ActivityLifecycleEvent" extra that marks a permissions result; the filter
     * matches it together with PERMISSION_REQUEST_CODE.
     */
    private static final int LIFECYCLE_EVENT_PERMISSIONS_RESULT = 20;
    /**
     * Prefix of the shared-preference flag written once a permission has been asked, e.g.
     * "permission_requested_android.permission.CAMERA".
     */
    private static final String PREF_PERMISSION_REQUESTED = "permission_requested_";

    private final AppCompatActivity mActivity;
    private final BehaviorSubject<Intent> mActivityLifecycle;
    private final SharedPrefsHelper mSharedPrefsHelper;

    @PermissionLocation
    private int mPermissionLocation = PermissionLocation.AD_DETAILS;

    public PermissionHelper(AppCompatActivity activity, BehaviorSubject<Intent> activityLifecycle,
                            SharedPrefsHelper sharedPrefsHelper) {
        mActivity = activity;
        mActivityLifecycle = activityLifecycle;
        mSharedPrefsHelper = sharedPrefsHelper;
    }

    public void setPermissionLocation(@PermissionLocation int permissionLocation) {
        mPermissionLocation = permissionLocation;
    }

    /**
     * @param showExplanation when true, a permission the user refused before is first explained in
     *                        a dialog, and one refused for good leads to the app's settings page.
     */
    public Observable<Boolean> askForPermissions(final boolean showExplanation) {
        // For an unknown location, getPermissions throws IllegalArgumentException before anything
        // is asked.
        final String[] permissions = getPermissions(mPermissionLocation);
        // Already held: emits true with no dialog, no request and no preference written.
        if (ActivityExtensionsKt.checkHasPermissions(mActivity, permissions)) {
            return Observable.just(true);
        }

        // Checked only with showExplanation. Without it, a permanently refused permission is
        // requested again, and Android answers denied without showing a prompt.
        if (showExplanation && isPermanentlyDenied(permissions)) {
            showSettingsDialog();
            return Observable.just(false);
        }

        // The subject replays its latest intent, which may hold an earlier result, so that one is
        // skipped.
        Observable<Intent> events = mActivityLifecycle.hasValue() ? mActivityLifecycle.skip(1) : mActivityLifecycle;
        Observable<Boolean> result = events
                .filter(new Func1<Intent, Boolean>() {
                    @Override
                    public Boolean call(Intent intent) {
                        // Null intents and results carrying other request codes are skipped.
                        // first() then takes one match, so the observable emits once and
                        // completes.
                        return intent != null
                                && intent.getIntExtra("ActivityLifecycleEvent", -1) == LIFECYCLE_EVENT_PERMISSIONS_RESULT
                                && intent.getIntExtra("RequestCode", -1) == PERMISSION_REQUEST_CODE;
                    }
                })
                .first()
                .map(new Func1<Intent, Boolean>() {
                    @Override
                    public Boolean call(Intent intent) {
                        // A missing grant array comes back as null, which allGranted turns into
                        // false.
                        return allGranted(intent.getIntArrayExtra("GrantedPermissions"));
                    }
                })
                .replay()
                .autoConnect();
        // Connect before requesting, so a result that arrives at once is not missed.
        result.subscribe();

        // Marked before the request so isPermanentlyDenied can tell a refused permission from one
        // never asked; shouldShowRequestPermissionRationale is false in both of those cases.
        markRequested(permissions);
        ActivityExtensionsKt.askForPermissions(mActivity, permissions, new Function1<String[], Unit>() {
            @Override
            public Unit invoke(String[] permissionsToExplain) {
                // With showExplanation, the request goes out only after the user presses OK in the
                // rationale dialog; without it, the request goes out at once. Either way all of
                // the location's permissions are used, not the permissionsToExplain argument.
                if (showExplanation) {
                    showExplanationDialog(permissions);
                } else {
                    ActivityCompat.requestPermissions(mActivity, permissions, PERMISSION_REQUEST_CODE);
                }
                return Unit.INSTANCE;
            }
        });
        return result;
    }

    /**
     * The camera locations need two permissions, so allGranted is true only when both are granted.
     */
    static String[] getPermissions(int permissionLocation) {
        switch (permissionLocation) {
            case PermissionLocation.AD_DETAILS:
            case PermissionLocation.PROFILE:
                return new String[]{Manifest.permission.CALL_PHONE};
            case PermissionLocation.CAMERA:
            case PermissionLocation.AVATAR_UPLOAD:
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case PermissionLocation.PHOTOS:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            case PermissionLocation.DISCOVER:
            case PermissionLocation.NEARBY:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            default:
                throw new IllegalArgumentException("Unknown permission location " + permissionLocation);
        }
    }

    static boolean allGranted(int[] grantResults) {
        // An empty array, which Android passes when the request is interrupted, counts as not
        // granted. For example, {GRANTED, DENIED} returns false at the second entry.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private String getExplanation(int permissionLocation) {
        switch (permissionLocation) {
            case PermissionLocation.AD_DETAILS:
            case PermissionLocation.PROFILE:
                return "Phone access is needed to call the seller.";
            case PermissionLocation.CAMERA:
            case PermissionLocation.AVATAR_UPLOAD:
                return "Camera and storage access are needed to take and save photos.";
            case PermissionLocation.PHOTOS:
                return "Storage access is needed to choose photos from your gallery.";
            default:
                // The default covers DISCOVER, NEARBY and any other value, whereas getPermissions
                // throws for unknown locations.
                return "Location access is needed to show ads near you.";
        }
    }

    /**
     * A permission is refused for good when it was asked before, is still refused, and Android no
     * longer offers to explain it.
     */
    private boolean isPermanentlyDenied(String[] permissions) {
        for (String permission : permissions) {
            // Held permissions are skipped, so one held permission plus one refused for good still
            // returns true.
            if (ActivityExtensionsKt.checkHasPermission(mActivity, permission)) {
                continue;
            }
            if (mSharedPrefsHelper.getBooleanPreference(PREF_PERMISSION_REQUESTED + permission, false)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                return true;
            }
        }
        return false;
    }

    private void markRequested(String[] permissions) {
        for (String permission : permissions) {
            mSharedPrefsHelper.writePreference(PREF_PERMISSION_REQUESTED + permission, true);
        }
    }

    private void showExplanationDialog(final String[] permissions) {
        // Not cancelable: OK is the only way out, and it sends the request. Dismissing the dialog
        // any other way would leave the returned observable waiting for a result that never comes.
        new AlertDialog.Builder(mActivity)
                .setMessage(getExplanation(mPermissionLocation))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(mActivity, permissions, PERMISSION_REQUEST_CODE);
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void showSettingsDialog() {
        new AlertDialog.Builder(mActivity)
                .setMessage(getExplanation(mPermissionLocation) + " Please allow it in the app settings.")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's system details page, where permissions can be turned
                        // on. Cancel only closes the dialog, and the caller has already received
                        // false.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", mActivity.getPackageName(), null));
                        mActivity.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
