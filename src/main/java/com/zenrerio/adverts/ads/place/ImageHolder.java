package com.zenrerio.adverts.ads.place;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the ad being placed: where it is (a local file or, for photos already on the
 * server, their url), how it must be turned, whether it is the main photo, and where it came from
 * (source 0 camera/gallery file, 1 already uploaded). Upload status: 1 waiting, 2 uploading,
 * 3 uploaded (has a media id), 4 failed.
 */
public class ImageHolder implements Parcelable {

    private Uri mUri;
    private int mOrientation;
    private float mRotationDegrees;
    private boolean mMain;
    private int mSource;
    private int mUploadStatus;
    private long mMediaId;

    public ImageHolder() {
    }

    public ImageHolder(Uri uri) {
        mUri = uri;
    }

    protected ImageHolder(Parcel in) {
        mUri = in.readParcelable(Uri.class.getClassLoader());
        mOrientation = in.readInt();
        mRotationDegrees = in.readFloat();
        mMain = in.readByte() != 0;
        mSource = in.readInt();
        mUploadStatus = in.readInt();
        mMediaId = in.readLong();
    }

    public Uri getUri() {
        return mUri;
    }

    public void setUri(Uri uri) {
        mUri = uri;
    }

    /**
     * The photo's location as a string: the file path it was created from, or its url.
     */
    public String getPath() {
        return mUri != null ? mUri.toString() : null;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public float getRotationDegrees() {
        return mRotationDegrees;
    }

    public void setRotationDegrees(float rotationDegrees) {
        mRotationDegrees = rotationDegrees;
    }

    public boolean isMain() {
        return mMain;
    }

    public void setMain(boolean main) {
        mMain = main;
    }

    public int getSource() {
        return mSource;
    }

    public void setSource(int source) {
        mSource = source;
    }

    public int getUploadStatus() {
        return mUploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        mUploadStatus = uploadStatus;
    }

    public long getMediaId() {
        return mMediaId;
    }

    public void setMediaId(long mediaId) {
        mMediaId = mediaId;
    }

    /**
     * Takes over the state of another holder of the same photo (orientation, rotation, main flag,
     * source, upload status and media id).
     */
    public void update(ImageHolder other) {
        mUri = other.mUri;
        mOrientation = other.mOrientation;
        mRotationDegrees = other.mRotationDegrees;
        mMain = other.mMain;
        mSource = other.mSource;
        mUploadStatus = other.mUploadStatus;
        mMediaId = other.mMediaId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageHolder)) {
            return false;
        }
        String path = getPath();
        return path != null && path.equals(((ImageHolder) other).getPath());
    }

    @Override
    public int hashCode() {
        String path = getPath();
        return path != null ? path.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mUri, flags);
        dest.writeInt(mOrientation);
        dest.writeFloat(mRotationDegrees);
        dest.writeByte((byte) (mMain ? 1 : 0));
        dest.writeInt(mSource);
        dest.writeInt(mUploadStatus);
        dest.writeLong(mMediaId);
    }

    public static final Creator<ImageHolder> CREATOR = new Creator<ImageHolder>() {
        @Override
        public ImageHolder createFromParcel(Parcel source) {
            return new ImageHolder(source);
        }

        @Override
        public ImageHolder[] newArray(int size) {
            return new ImageHolder[size];
        }
    };
}
