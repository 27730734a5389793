/*
 * Opens one hardware camera, preferring a back-facing one and falling back to a front-facing one,
 * then sets its preview size, focus mode, picture size and rotation. startCamera wraps the opening
 * in an RxJava Observable that emits true on success or an error with a localized message. The
 * flash, rotation and getter methods act on the camera opened there, and safeReleaseCamera stops
 * the preview, notifies the listener and frees it. mCamera, mCameraId, mOutputRotation and
 * mIsCameraConnected are the state shared across these calls.
 */
package com.zenrerio.adverts.helpers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.callbacks.CameraHelperCallback;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.defs.UploadFileLimit;
import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

import javax.inject.Inject;

public class CameraHelper {
	private static final String SUPPORT_CONTINUOUS_PICTURE = "continuous-picture";

	private int mOutputRotation;
	private int mCameraId;

	private Activity mActivity;
	private Camera mCamera;
	private CameraHelperCallback mListener;
	private boolean mIsCameraConnected;

	@Inject
	CameraUtils mCameraUtils;

	public CameraHelper(@NonNull Activity activity, @NonNull CameraHelperCallback listener) {
		// Injection fills mCameraUtils, which getCameraInstance and setCameraDisplayRotation use,
		// so it has to run before startCamera is subscribed.
		App.Companion.getApp().getAppComponent().inject(this);
		mActivity = activity;
		mListener = listener;
		// -1 means no camera has been chosen yet; startCamera and setCameraDisplayRotation both
		// test for it.
		mCameraId = -1;
	}
	@NonNull
	public Observable<Boolean> startCamera(final int orientation) {
		return  Observable.create(new Observable.OnSubscribe<Boolean>() {
			@Override
			public void call(Subscriber<? super Boolean> s) {
				s.onStart();
				// When a camera is already open, nothing is emitted and the subscriber only sees
				// completion.
				if (mCamera == null) {
					try {
						getCameraInstance(orientation);
						// getCameraInstance leaves mCamera null when neither camera check passes
						// or no camera of the chosen facing is found.
						if (mCamera != null && mCameraId != -1) {
							s.onNext(true);
							mIsCameraConnected = true;
						} else {
							mIsCameraConnected = false;
							s.onError(new Throwable(mActivity.getString(R.string.error_camera_connection)));
						}
					} catch (RuntimeException e) {
						// Camera.open and the parameter calls throw RuntimeException when the
						// camera is busy or unavailable; a camera that was opened before the
						// failure is released so it is not held.
						if (mCamera != null) {
							mCamera.release();
							mCamera = null;
						}
						mIsCameraConnected = false;
						s.onError(new Throwable(mActivity.getString(R.string.error_camera_connection)));
					}
				}
				s.onCompleted();
			}
		});
	}
	public void safeReleaseCamera() {
		if (mCamera != null) {
			mCamera.stopPreview();
			mListener.previewStopped();
			mCamera.release();
			mCamera = null;
		}
		mIsCameraConnected = false;
	}
	@SuppressWarnings("JavaDoc")
	public void setCameraDisplayRotation(int rotation) {
		// Does nothing until a camera id has been chosen. It runs once from getCameraInstance and
		// can be called again when the device turns.
		if (mCameraId != -1) {
			rotation = mCameraUtils.convertOrientationToRotation(rotation);

			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(mCameraId, info);

			int degrees = 0;
			// The display orientation comes from the sensor orientation alone. A front sensor at
			// 270 gives (360 - 270) % 360 = 90, and a back sensor at 90 gives 90.
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				degrees = (360 - (info.orientation % 360)) % 360;
			} else { // back-facing
				degrees = (info.orientation + 360) % 360;
			}

			if (mCamera != null) {
				mCamera.setDisplayOrientation(degrees);
			}


			// The converted rotation is used as degrees. For example, a back sensor at 90 with
			// rotation 90 gives (90 - 90 + 360) % 360 = 0, and a front sensor at 270 with rotation 90
			// gives (270 + 90) % 360 = 0.
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				mOutputRotation = (info.orientation + rotation) % 360;
			} else {
				mOutputRotation = (info.orientation - rotation + 360) % 360;
			}

			// Camera.Parameters.setRotation sets the rotation recorded for captured JPEG pictures,
			// so the stored mOutputRotation and the camera agree.
			if (mCamera != null) {
				Camera.Parameters params = mCamera.getParameters();
				params.setRotation(mOutputRotation);
				mCamera.setParameters(params);
			}
		}
	}
	@SuppressWarnings({"JavaDoc", "ConstantConditions"})
	public void toggleFlash() {
		if (mCamera != null) {
			Camera.Parameters params = mCamera.getParameters();
			// Only the off mode switches to on; any other mode, including auto, torch or a null
			// mode, switches to off.
			if (Camera.Parameters.FLASH_MODE_OFF.equals(params.getFlashMode())) {
				params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
			} else {
				params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			}
			mCamera.setParameters(params);
		}
	}
	public boolean isFlashAvailable() {
		if (mCamera != null) {
			Camera.Parameters params = mCamera.getParameters();
			List<String> flashModes = params.getSupportedFlashModes();
			// True when the camera supports the on mode. Always false without an
			// open camera.
			if (flashModes != null && !flashModes.isEmpty()
					&& flashModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
				return true;
			}
		}
		return false;
	}
	@SuppressWarnings("JavaDoc")
	public boolean isFlashOn() {
		return mCamera.getParameters().getFlashMode().equals(Camera.Parameters.FLASH_MODE_ON);
	}
	@SuppressWarnings("JavaDoc")
	@Nullable
	public Camera getCamera() {
		return mCamera;
	}
	@SuppressWarnings("JavaDoc")
	public int getCameraId() {
		return mCameraId;
	}
	@SuppressWarnings("JavaDoc")
	public int getOutputRotation() {
		return mOutputRotation;
	}

	/**
	 * The back branch is taken whenever checkBackCamera passes, and only then is the front one
	 * skipped. In either branch the first camera of the wanted facing is opened and the loop
	 * stops. Parameters are set before rotation because setCameraDisplayRotation reads and
	 * rewrites them.
	 */
	private void getCameraInstance(int orientation) throws RuntimeException {
		if (mCameraUtils.checkBackCamera()) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			int count = Camera.getNumberOfCameras();
			for (int i = 0; i < count; i++) {
				Camera.getCameraInfo(i, info);
				if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					mCameraId = i;
					mCamera = Camera.open(i);
					setupCameraParams();
					setCameraDisplayRotation(orientation);
					break;
				}
			}
		} else if (mCameraUtils.checkFrontCamera()) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			int count = Camera.getNumberOfCameras();
			for (int i = 0; i < count; i++) {
				Camera.getCameraInfo(i, info);
				if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					mCameraId = i;
					mCamera = Camera.open(i);
					setupCameraParams();
					setCameraDisplayRotation(orientation);
					break;
				}
			}
		}
	}
	private void setupCameraParams() {
		Camera.Parameters params = mCamera.getParameters();

		Camera.Size pictureSize = params.getPictureSize();
		// The aspect ratio comes from the picture size the camera reports before
		// determineBestPictureSize changes it; 4000x3000 gives 1.333.
		double ratio = (double) pictureSize.width / pictureSize.height;

		List<Camera.Size> sizes = params.getSupportedPreviewSizes();
		Camera.Size size = getOptimalPreviewSize(sizes, ratio);
		if (!params.getPreviewSize().equals(size)) {
			params.setPreviewSize(size.width, size.height);
		}

		try {
			List<String> modes = params.getSupportedFocusModes();
			if (modes != null) {
				// Continuous picture focus is preferred, then auto; if neither is listed, the
				// focus mode stays as it was.
				if (modes.contains(SUPPORT_CONTINUOUS_PICTURE)) {
					params.setFocusMode(SUPPORT_CONTINUOUS_PICTURE);
				} else if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				}
			}
		} catch (NullPointerException ignored) {
		}

		Camera.Size best = determineBestPictureSize(params);
		if (best != null) {
			params.setPictureSize(best.width, best.height);
		}
		// All the changes above reach the camera in this single setParameters call.
		mCamera.setParameters(params);
	}
	/**
	 * Finds the preview size that is most likely to closest resemble the actual camera preview.
	 * Given that a tablet and a mobile device may have display screens with vastly different
	 * resolutions, best to get display resolution and to find a camera preview size that has a
	 * similar height. Also tries to ensure the proportions of the preview size match the proportions
	 * of the full image size. This makes the camera preview use the proportions of the original
	 * image, leading to a nicer full screen preview.
	 */
	private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, double fullImageRatio) {
		final double ASPECT_TOLERANCE = 0.001;
		if (sizes == null) {
			return null;
		}

		Camera.Size optimalSize = null;

		double minDiff = Double.MAX_VALUE;

		// The display's short side is used as the target height; a 1080x1920 screen gives 1080.
		Point display = getDefaultDisplaySize(mActivity, new Point());
		int displayHeightForSize = Math.min(display.x, display.y);

		for (Camera.Size size : sizes) {
			double ratio = (double) size.width / size.height;
			// First pass: only sizes whose ratio is within 0.001 of the picture ratio count. With
			// a ratio of 1.333 and a target of 1080, 1440x1080 is kept and 1920x1080 (1.778) is
			// skipped. The strict < keeps the earlier size on ties.
			if (Math.abs(ratio - fullImageRatio) > ASPECT_TOLERANCE) continue;
			if (Math.abs(size.height - displayHeightForSize) < minDiff) {
				optimalSize = size;
				minDiff = Math.abs(size.height - displayHeightForSize);
			}
		}

		// If no size matched the ratio, a second pass ignores the ratio and takes the height
		// nearest the target.
		if (optimalSize == null) {
			minDiff = Double.MAX_VALUE;
			for (Camera.Size size : sizes) {
				if (Math.abs(size.height - displayHeightForSize) < minDiff) {
					optimalSize = size;
					minDiff = Math.abs(size.height - displayHeightForSize);
				}
			}
		}
		return optimalSize;
	}
	// Picks the widest 4:3 picture size that stays within the limit for the current connection.
	private Camera.Size determineBestPictureSize(Camera.Parameters params) {
		Camera.Size largest = null;
		for (Camera.Size size: params.getSupportedPictureSizes()) {
			// Integer division makes this approximate: 4000/4 = 1000 and 3000/3 = 1000 pass, while
			// 1920/4 = 480 against 1080/3 = 360 fails.
			boolean isGoodRatio = size.width / 4 == size.height / 3;
			// A size replaces the current pick only when it is strictly wider, so of two sizes
			// with the same width the first one listed stays.
			boolean isLargerThanCurrent = !(
					largest != null &&
							size.width <= largest.width);
			// The bandwidth limit is read again for each size; null is returned when no size
			// qualifies.
			boolean isWithinLimit = size.width <= getPictureSizeForConnection();
			if (isGoodRatio && isLargerThanCurrent && isWithinLimit) {
				largest = size;
			}
		}
		return largest;
	}
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private Point getDefaultDisplaySize(Activity activity, Point size) {
		Display d = activity.getWindowManager().getDefaultDisplay();
		// Fills the given Point and returns that same object.
		d.getSize(size);
		return size;
	}
	/**
	 * Width limit in pixels. POOR and every other quality, including unknown, get IMAGE_SIZE_MEDIUM.
	 */
	private int getPictureSizeForConnection() {
		switch (ConnectionClassManager.getInstance().getCurrentBandwidthQuality()) {
			case EXCELLENT:
				return UploadFileLimit.IMAGE_SIZE_ULTRA_HIGH;
			case GOOD:
				return UploadFileLimit.IMAGE_SIZE_HIGH;
			case POOR:
			default:
				return UploadFileLimit.IMAGE_SIZE_MEDIUM;
		}
	}

	public boolean isCameraConnected() {
		return mIsCameraConnected;
	}
}
