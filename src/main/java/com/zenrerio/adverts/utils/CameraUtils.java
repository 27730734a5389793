package com.zenrerio.adverts.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.os.Build.VERSION_CODES;
import android.provider.MediaStore;

import java.util.List;

/**
 * Camera.getNumberOfCameras needs API level 9.
 */
@TargetApi(VERSION_CODES.GINGERBREAD)
public class CameraUtils {

    private Context mContext;

    public CameraUtils(Context context) {

        mContext = context;
    }

    /**
     * Check that the current device has at least one camera.
     */
    public boolean hasCamera() {

        // Counts cameras of any facing.
        return Camera.getNumberOfCameras() > 0;
    }

    /**
     * Check that the current device has a back facing camera.
     */
    public boolean checkBackCamera() {

        // FEATURE_CAMERA refers to a back-facing camera, so a device with only a front camera
        // returns false here.
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Check that the current device has a front facing camera.
     */
    public boolean checkFrontCamera() {

        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    /**
     * Check that the current device has software that can take in an IMAGE_CAPTURE intent
     */
    public boolean hasImageCaptureIntent() {

        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // MATCH_DEFAULT_ONLY keeps only activities that an implicit startActivity with this intent
        // could launch.
        List<ResolveInfo> list = mContext.getPackageManager().queryIntentActivities(imageCaptureIntent,
                PackageManager.MATCH_DEFAULT_ONLY);

        return list.size() > 0;
    }

    /**
     * Maps 1, 2 and 3 to 90, 180 and 270 degrees. Every other value, including 0 and negatives,
     * gives 0.
     */
    public int convertOrientationToRotation(int orientation) {

        switch (orientation) {
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                return 0;
        }
    }
}
