package com.zenrerio.adverts.helpers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.exceptions.InsufficientMemoryException;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.defs.LoggingFlow;
import com.zenrerio.adverts.utils.defs.UploadFileLimit;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUploadHelper {
  /**
   * SimpleDateFormat is not thread-safe and the Observables may run on different threads, so each
   * thread gets its own instance.
   */
  private static final ThreadLocal<SimpleDateFormat> mTimeStampFormat = new ThreadLocal<SimpleDateFormat>() {
    @Override protected final SimpleDateFormat initialValue() {
      // The milliseconds field keeps names distinct unless two are made in the same millisecond.
      return new SimpleDateFormat("yyyyMMdd_HHmmssSS", Locale.getDefault());
    }
  };
  private File mMediaStorageDirectory;
  private Timber.Tree mTimber;
  private FileUtils mFileUtils;
  private Context mContext;
  @Nullable
  private PlaceAdvertForm mPlaceAdvertForm;
  private static final int BYTES_PER_PIXEL = 4;

  public ImageUploadHelper(Context context, Timber.Tree timber, FileUtils fileUtils) {
    this(context, timber, fileUtils, null);
  }

  public ImageUploadHelper(Context context, Timber.Tree timber, FileUtils fileUtils, @Nullable PlaceAdvertForm placeAdvertForm) {
    mContext = context;
    mTimber = timber;
    mFileUtils = fileUtils;
    mPlaceAdvertForm = placeAdvertForm;

    //Check for SD card to get external/internal storage directory
    if (mFileUtils.hasSdCard()) {
      // With an SD card, files go to a public directory; otherwise a private directory under
      // getFilesDir, which the FileProvider paths cover.
      mMediaStorageDirectory = new File(Environment.getExternalStorageDirectory(), "Adverts.ie");
    } else {
      mMediaStorageDirectory = new File(context.getFilesDir(), "Adverts.ie");
    }
    //Check if directory exists - create new one if not
    if (!mMediaStorageDirectory.exists()) {
      // A mkdirs failure is only logged; saveImageToSdCard then reports an error because the
      // directory does not exist.
      if (!mMediaStorageDirectory.mkdirs()) {
        //Failed to create directory
        mTimber.e(new Throwable("Failed to create directory" + generateDiagnosticErrorMessage(mMediaStorageDirectory)), null);
      }
    }
  }

  /**
   * Check the SD card can be accessed and save file to SD card. If no SD card the file will fail to save.
   *
   * @param imageData - byte array of image data
   * @return Observable with the saved file
   */
  @NonNull
  public Observable<File> saveImageToSdCard(final byte[] imageData, final float rotation) {
    return Observable.create(new Observable.OnSubscribe<File>() {
      @Override
      public void call(Subscriber<? super File> subscriber) {
        //Check SD card is available, if not notify user of issue.
        if (!mFileUtils.hasSdCard() || !mMediaStorageDirectory.exists()) {
          subscriber.onError(new Throwable("Error creating media file, check storage permissions"));
        } else {
          subscriber.onStart();

          File photoFile;
          try {
            //Create file at Adverts.ie directory with unique timestamp filename
            photoFile = createFileForPhoto();

            //Rotate image if required
            Bitmap bitmapImage = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            Matrix matrix = new Matrix();
            // Orientation comes from the original bytes' EXIF. It is applied to the pixels, and
            // the re-encoded JPEG has no EXIF, so it is not applied twice.
            int orientation = getOrientation(imageData);
            matrix.setRotate(orientation);
            Bitmap rotatedWithOrientation =
                Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, false);
            ByteArrayOutputStream compressedRotatedImage = new ByteArrayOutputStream();
            rotatedWithOrientation.compress(Bitmap.CompressFormat.JPEG, 100, compressedRotatedImage);
            byte[] rotatedImageSavedWithCorrectOrientation = compressedRotatedImage.toByteArray();

            //When orientation is fixed, save to storage
            FileOutputStream fos = new FileOutputStream(photoFile);
            try {
              fos.write(rotatedImageSavedWithCorrectOrientation);
            } finally {
              fos.close();
            }

            subscriber.onNext(photoFile);
            subscriber.onCompleted();
          } catch (IOException e) {
            subscriber.onError(e);
          }
        }
      }
    });
  }

  /**
   * Create a temporary file in the cache folder.
   *
   * @param fileName     - suffix of the file to create
   * @return Observable that returns the createdFile
   */
  @NonNull
  public Observable<File> createTempFile(final String fileName) {
    return Observable.create(new Observable.OnSubscribe<File>() {
      @Override
      public void call(Subscriber<? super File> subscriber) {
        subscriber.onStart();
        try {
          //Create temporary file
          File createdFile = File.createTempFile(generateUniqueFileName(), fileName, mContext.getCacheDir());
          subscriber.onNext(createdFile);
          subscriber.onCompleted();
        } catch (IOException e) {
          subscriber.onError(new Throwable("Failed to create file"));
        }
      }
    });
  }

  /**
   * Resize, compress and rotate and the file being used
   *
   * @param fileUri  - the file uri
   * @param fileName - prefix of the temporary file name
   * @param rotation - rotation to apply to the image
   * @return Observable that returns the resized, compressed and rotated file
   */
  @NonNull
  public Observable<File> resizeCompressRotateFile(final Uri fileUri, final String fileName, final float rotation) {
    return Observable.create(new Observable.OnSubscribe<File>() {
      @Override
      public void call(Subscriber<? super File> subscriber) {
        subscriber.onStart();
        File originalFile = null;
        try {
          //Get path to file
          originalFile = new File(fileUri.getPath());
          if (originalFile.exists()) {

            //Create tmp file
            File tmpFile = File.createTempFile(fileName, ".jpg", mContext.getCacheDir());
            //Copy original file to newly created tmp file
            InputStream in = new FileInputStream(originalFile);
            try {
              OutputStream out = new FileOutputStream(tmpFile);
              try {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the copy.
                while ((len = in.read(buf)) > 0) {
                  out.write(buf, 0, len);
                }
              } finally {
                out.close();
              }
            } finally {
              in.close();
            }

            try {
              //Resize image file to correct dimensions
              Bitmap resizedImage = resizeImage(tmpFile);

              //Compress image based on file size
              boolean imageCompressed = compressImage(resizedImage, tmpFile);

              rotateImage(resizedImage, tmpFile, imageCompressed, rotation);

              subscriber.onNext(tmpFile);
            } catch (InsufficientMemoryException e) {
              mTimber.e(e.getMessage());

              //Uses original file to attach to advert if process fails
              subscriber.onNext(originalFile);
            }
          }
          //TODO Track if this occurs
          subscriber.onCompleted();
        } catch (FileNotFoundException fnf) {
          if (originalFile != null) {
            //Add diagnostic information to exception
            FileNotFoundException fileNotFoundException = new FileNotFoundException(fnf.getMessage() + generateDiagnosticErrorMessage(originalFile));
            fileNotFoundException.setStackTrace(fnf.getStackTrace());
            subscriber.onError(fileNotFoundException);
          } else {
            //Return exception without diagnostic file information
            subscriber.onError(fnf);
          }

        } catch (IOException error) {
          subscriber.onError(error);
        }
      }
    });
  }

  //<editor-fold desc="PHOTO UTILS">

  /**
   * @return File to create
   */
  @NonNull
  public File createFileForPhoto() {
    String photoId = generateUniqueFileName();
    return new File(mMediaStorageDirectory.getPath() + File.separator + photoId + ".jpg");
  }

  @NonNull
  public String generateUniqueFileName() {
    return "IMG_" + mTimeStampFormat.get().format(new Date());
  }
  //</editor-fold>

  //<editor-fold desc="NOTIFICATIONS">
  public void startUploadImageNotification(String imagesName) {
    // Sharing request code 46000 with FLAG_UPDATE_CURRENT means a repeat call reuses the matching
    // PendingIntent and replaces its extras.
    PendingIntent contentIntent = PendingIntent.getActivity(
        mContext,
        //Request code
        46000,
        new Intent(),
        //Flag to update the existing pending intent
        PendingIntent.FLAG_UPDATE_CURRENT);
    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext)
        .setSmallIcon(R.drawable.ic_stat_notification)
        .setColor(ContextCompat.getColor(mContext, R.color.primary_color))
        .setContentTitle(mContext.getString(R.string.title_photo_upload))
        .setContentIntent(contentIntent)
        //TODO Update this to show percentage
        .setProgress(0, 0, true)
        .setContentText(imagesName)
        .setTicker(mContext.getString(R.string.loading_uploading_photos))
        //Don't remove until manually removed
        .setAutoCancel(false);

    NotificationManager notificationManager =
        (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    // ID 1 is the upload progress notification; cancelUploadNotification removes it.
    notificationManager.notify(1, mBuilder.build());
  }

  public void updateImageUploadFailureNotification(int photosNotUploadedCount, Intent intent) {
    NotificationManager notificationManager =
        (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    // A count of zero or less only removes any failure notification with ID 2.
    if (photosNotUploadedCount > 0) {
      // Sets the action on the caller's own Intent object.
      intent.setAction("com.zenrerio.adverts.RETRY");
      PendingIntent contentIntent = PendingIntent.getActivity(
          mContext,
          //Request code
          46000,
          //Retry the photo upload from the activity
          intent,
          //Flag to update the existing pending intent
          PendingIntent.FLAG_UPDATE_CURRENT);
      NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext)
          .setSmallIcon(R.drawable.ic_stat_notification)
          .setColor(ContextCompat.getColor(mContext, R.color.primary_color))
          .setContentTitle(mContext.getString(R.string.text_upload_failed))
          .setContentText(photosNotUploadedCount + " " + mContext.getString(R.string.text_photo_failed_to_load_multi))
          .setContentIntent(contentIntent)
          .setTicker(mContext.getString(R.string.text_upload_failed))
          //Don't remove until manually removed
          .setAutoCancel(false);
      mBuilder.addAction(R.drawable.icon_retry, mContext.getString(R.string.menu_retry), contentIntent);

      //Cancel notification before adding a new one to ensure an explicit notification is shown.
      notificationManager.cancel(2);
      notificationManager.notify(2, mBuilder.build());
    } else {
      notificationManager.cancel(2);
    }
  }

  public void cancelUploadNotification() {
    NotificationManager notificationManager =
        (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(1);
  }

  public void cancelImageUploadFailureNotification() {
    NotificationManager notificationManager =
        (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(2);
  }
  //</editor-fold>

  //<editor-fold desc="IMAGE MANIPULATION">

  @NonNull
  private Bitmap resizeImage(File file) throws InsufficientMemoryException {
    //Check free memory available
    Runtime info = Runtime.getRuntime();
    long maxMemory = info.maxMemory();
    long allocatedMemory = info.totalMemory();
    // Heap the VM may still grow into: the limit minus what is already allocated.
    long freeMemory = maxMemory - allocatedMemory;
    mTimber.i(LoggingFlow.IMAGE_RESIZE + "Free memory = " + freeMemory);

    BitmapFactory.Options options = new BitmapFactory.Options();
    // First pass reads only the dimensions, so no pixels are allocated yet.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    int outHeight = options.outHeight;
    int outWidth = options.outWidth;
    //Estimate memory required for image file
    int imageSize = outWidth * outHeight * BYTES_PER_PIXEL;
    mTimber.i(LoggingFlow.IMAGE_RESIZE + "Image memory = " + imageSize);

    //Choose scaling factor based on free memory and dimensions
    int scalingFactor = 1;
    // Halves until both sides are at most 3000 px and the estimate fits in free memory. For
    // example, 4000x3000 px needs 48,000,000 bytes; one halving gives 2000x1500 px, 12,000,000
    // bytes and inSampleSize 2.
    while (outWidth > UploadFileLimit.MAX_IMAGE_WIDTH || outHeight > UploadFileLimit.MAX_IMAGE_HEIGHT || freeMemory < imageSize) {
      //Scale by factor of 2 each time
      scalingFactor *= 2;
      outWidth = options.outWidth / scalingFactor;
      outHeight = options.outHeight / scalingFactor;
      imageSize = outWidth * outHeight * BYTES_PER_PIXEL;
      mTimber.i(LoggingFlow.IMAGE_RESIZE + "Image memory = " + imageSize);
      // Gives up rather than go below 1024 px on either side. The caller then falls back to the
      // original file.
      if (outWidth < UploadFileLimit.MIN_IMAGE_WIDTH || outHeight < UploadFileLimit.MIN_IMAGE_HEIGHT) {
        //Fail to resize image - insufficient memory
        throw new InsufficientMemoryException("Insufficient memory for image resize");
      }
    }
    options.inSampleSize = scalingFactor;
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
  }

  /**
   * Always rewrites the file. It returns true only above 1500 KB, when quality dropped below 100.
   * For example, 4000 KB is written at 80 and returns true.
   */
  private boolean compressImage(Bitmap bm, File file) throws IOException {
    boolean orientationModified = true;

    //Compress image based on size of file
    long fileSizeKB = file.length() / 1024;
    //Compression range 0 - 100
    int compressionRate = 100;
    if (fileSizeKB > 5000) {
      //Compress by 30%
      compressionRate = 70;
    } else if (fileSizeKB > 3000) {
      //Compress by 20%
      compressionRate = 80;
    } else if (fileSizeKB > 1500) {
      //Compress by 10%
      compressionRate = 90;
    } else {
      orientationModified = false;
    }

    compressImage(bm, file, compressionRate);

    return orientationModified;
  }

  //Rotate the image if needed
  private void rotateImage(@NonNull Bitmap rotatedImage, File file, boolean imageCompressed, float rotation)
      throws IOException, InsufficientMemoryException {
    //Rotate image by correct number of degrees
    if (rotation % 360 != 0) {
      try {
        //Recycle the old bitmap and reload the compressed image file
        if (imageCompressed) {
          rotatedImage.recycle();
          rotatedImage = BitmapFactory.decodeFile(file.getAbsolutePath());
        }

        //Rotate the image
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotated = Bitmap.createBitmap(rotatedImage, 0, 0, rotatedImage.getWidth(), rotatedImage.getHeight(), matrix, true);

        //When orientation is fixed, save to storage
        compressImage(rotated, file, 100);
      } catch (OutOfMemoryError e) {
        throw new InsufficientMemoryException("Insufficient memory for image rotation");
      }
    }
  }

  private void compressImage(Bitmap bm, File file, int compressionRate) throws IOException {
    // The orientation tag is read before the stream below truncates the file. Bitmap.compress
    // writes no EXIF, so the tag would otherwise be lost.
    ExifInterface old_exif = new ExifInterface(file.getAbsolutePath());
    String exifOrientation = old_exif.getAttribute(ExifInterface.TAG_ORIENTATION);

    OutputStream outStream;
    outStream = new FileOutputStream(file);
    try {
      bm.compress(Bitmap.CompressFormat.JPEG, compressionRate, outStream);
      outStream.flush();
    } finally {
      outStream.close();
    }

    //Reinstate orientation if available
    if (exifOrientation != null) {
      ExifInterface new_exif = new ExifInterface(file.getAbsolutePath());
      new_exif.setAttribute(ExifInterface.TAG_ORIENTATION, exifOrientation);
      new_exif.saveAttributes();
    }
  }

  /**
   * Reads the EXIF orientation straight from JPEG bytes and returns the clockwise rotation in
   * degrees: 0, 90, 180 or 270. Null, malformed or tagless input gives 0.
   */
  private static int getOrientation(byte[] jpeg) {
    if (jpeg == null) {
      return 0;
    }

    int offset = 0;
    int length = 0;

    // Scan the JPEG markers for the EXIF segment
    while (offset + 3 < jpeg.length && (jpeg[offset++] & 0xFF) == 0xFF) {
      int marker = jpeg[offset] & 0xFF;

      // Check if the marker is a padding 0xFF.
      if (marker == 0xFF) {
        continue;
      }
      offset++;

      // Check if the marker is SOI or TEM.
      if (marker == 0xD8 || marker == 0x01) {
        continue;
      }
      // Check if the marker is EOI or SOS.
      if (marker == 0xD9 || marker == 0xDA) {
        break;
      }

      // Get the length and check if it is reasonable.
      length = pack(jpeg, offset, 2, false);
      // The segment length counts its own two length bytes, so anything under 2 is invalid. A
      // segment running past the array also stops the scan.
      if (length < 2 || offset + length > jpeg.length) {
        return 0;
      }

      // Break if the marker is EXIF in APP1.
      if (marker == 0xE1 && length >= 8 &&
          pack(jpeg, offset + 2, 4, false) == 0x45786966 &&
          pack(jpeg, offset + 6, 2, false) == 0) {
        offset += 8;
        length -= 8;
        break;
      }

      // Skip other markers.
      offset += length;
      length = 0;
    }

    // No usable EXIF data found
    if (length <= 8) {
      return 0;
    }

    // Check Exif header and align.
    int tag = pack(jpeg, offset, 4, false);
    if (tag != 0x49492A00 && tag != 0x4D4D002A) {
      return 0;
    }
    // The first header selects little-endian reading for every later field; the other selects
    // big-endian.
    boolean littleEndian = (tag == 0x49492A00);

    // Check if offset to IFD0 is reasonable.
    int count = pack(jpeg, offset + 4, 4, littleEndian) + 2;
    if (count < 10 || count > length) {
      return 0;
    }
    offset += count;
    length -= count;

    // Get the number of entries.
    count = pack(jpeg, offset - 2, 2, littleEndian);
    while (count-- > 0 && length >= 12) {
      // Get the tag and check if it is orientation.
      tag = pack(jpeg, offset, 2, littleEndian);
      if (tag == 0x0112) {
        int orientation = pack(jpeg, offset + 8, 2, littleEndian);
        // Mirrored orientations give 0.
        switch (orientation) {
          case ExifInterface.ORIENTATION_NORMAL:
            return 0;
          case ExifInterface.ORIENTATION_ROTATE_270:
            return 270;
          case ExifInterface.ORIENTATION_ROTATE_180:
            return 180;
          case ExifInterface.ORIENTATION_ROTATE_90:
            return 90;
        }
        return 0;
      }
      offset += 12;
      length -= 12;
    }

    return 0;
  }

  /**
   * Joins length bytes (at most 4) into an int. For example, bytes 0x12 0x34 give 0x1234
   * big-endian and 0x3412 little-endian. There is no bounds check, so callers must first confirm
   * offset + length fits.
   */
  private static int pack(byte[] bytes, int offset, int length, boolean littleEndian) {
    int step = 1;
    if (littleEndian) {
      offset += length - 1;
      step = -1;
    }

    int value = 0;
    while (length-- > 0) {
      value = (value << 8) | (bytes[offset] & 0xFF);
      offset += step;
    }
    return value;
  }
  //</editor-fold>

  @NonNull
  private String generateDiagnosticErrorMessage(File originalFile) {
    String diagnostics = "\nFile path = " + originalFile.getPath()
        + "\nHas SD card = " + mFileUtils.hasSdCard()
        + "\nExists = " + originalFile.exists()
        + "\nIs file = " + originalFile.isFile()
        + "\nIs directory = " + originalFile.isDirectory()
        + "\nCan Read = " + originalFile.canRead()
        + "\nCan write = " + originalFile.canWrite();
    if (mPlaceAdvertForm != null) {
      diagnostics += "\nDraft ad = " + mPlaceAdvertForm.isDraftAd()
          + "\nLive ad = " + mPlaceAdvertForm.isLiveAd();
    }
    return diagnostics;
  }
}
