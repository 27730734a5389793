/*
 * Sorts raw device orientation degrees from an OrientationEventListener into four buckets, 0 to 3,
 * and calls back with the new and previous bucket each time the bucket changes. It also maps the
 * current bucket and a camera's facing to an EXIF orientation string. startOrientationUpdates
 * creates the listener on first use and enables it only when the sensor can detect orientation;
 * stopOrientationUpdates disables it.
 */
package com.zenrerio.adverts.helpers;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.OrientationEventListener;

import com.zenrerio.adverts.callbacks.CameraChangeCallback;

@SuppressWarnings("JavaDoc")
public class CameraOrientationHelper {
	private CameraChangeCallback mImageUtilsListener;
	private OrientationEventListener mOrientationEventListener;
	private int mOrientation;
	private int mLastOrientation;

	public CameraOrientationHelper(CameraChangeCallback cameraChangeCallback) {
		mImageUtilsListener = cameraChangeCallback;
		mLastOrientation = 0;
		mOrientation = 0;
	}

	public void startOrientationUpdates(Context context) {
		// The listener is created once and reused on later calls, so calling this again only
		// re-enables it.
		if (mOrientationEventListener == null) {
			mOrientationEventListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
				@Override
				public void onOrientationChanged(int orientation) {
					mLastOrientation = mOrientation;

					// The buckets are 0 for 315 to 44 degrees, 1 for 225 to 314, 2 for 135 to 224
					// and 3 for 45 to 134. The unknown value -1 that the listener reports when the
					// device lies flat is below 45, so it falls into bucket 0.
					if ((orientation < 45) || (orientation >= 315)) {
						if (mOrientation != 0) {
							mOrientation = 0;
						}
					} else if ((orientation < 315) && (orientation >= 225)) {
						if (mOrientation != 1) {
							mOrientation = 1;
						}
					} else if ((orientation < 225) && (orientation >= 135)) {
						if (mOrientation != 2) {
							mOrientation = 2;
						}
					} else {
						if (mOrientation != 3) {
							mOrientation = 3;
						}
					}

					// The previous bucket was saved before the update, so the callback fires only
					// on an actual change.
					if ((mLastOrientation != mOrientation) && (mImageUtilsListener != null)) {
						mImageUtilsListener.onRotationChanged(mOrientation, mLastOrientation);
					}
				}
			};
		}

		if (mOrientationEventListener.canDetectOrientation()) {
			mOrientationEventListener.enable();
		}
	}
	public void stopOrientationUpdates() {
		mOrientationEventListener.disable();
	}
	// Returns the EXIF orientation value as a string: "1" normal, "3" 180, "6" 90, "8" 270 degrees.
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public String getCurrentOrientation(int cameraId) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);

		// "6" stays the result if mOrientation holds a value outside 0 to 3.
		String ort = "6";
		switch (mOrientation) {
			case 0:
				// Buckets 0 and 2 swap their values for a front-facing camera; buckets 1 and 3 do
				// not depend on facing.
				ort = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "8" : "6";
				break;
			case 1:
				ort = "1";
				break;
			case 2:
				ort = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "6" : "8";
				break;
			case 3:
				ort = "3";
				break;
		}
		return ort;
	}
	public int getOrientation() {
		return mOrientation;
	}
}
