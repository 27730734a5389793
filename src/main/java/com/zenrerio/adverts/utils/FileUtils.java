/*
 * Helpers for file names and device storage: swapping the extension in a file name, resolving a
 * content URI to a file path with a media query, checking that external storage is mounted, asking
 * the media scanner to index a path, and exposing a file as a FileProvider URI. The URI from
 * provideUriForExternalUse can then be passed to grantReadPermission, which grants access to every
 * activity that can handle a given intent. The instance keeps no state, so calls can come in any
 * order.
 */
package com.zenrerio.adverts.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {

    public static final String ADVERTS_SD_DIRECTORY = "Adverts.ie";

    /**
     * Changes an extension of a file with a new one.
     * For example renameFileExtension("abc.png", "gif") will return abc.gif
     */
    public String renameFileExtension(String source, String newExtension){
        String target;
        String currentExtension = getFileExtension(source);

        // getFileExtension returns "" when there is no dot, when the dot comes first as in ".png",
        // or when it comes last as in "abc.". In those cases the new extension is appended, so
        // ".png" with "gif" becomes ".png.gif".
        if(currentExtension.equals("")){
            target = source+"."+newExtension;
        }

        else{
            // The quoted pattern matches the dot literally, and the $ anchor keeps the match at
            // the end, so "a.png.png" with "gif" gives "a.png.gif". quoteReplacement keeps any $
            // or \ in the new extension literal.
            target = source.replaceFirst(Pattern.quote("."+
                    currentExtension)+"$", Matcher.quoteReplacement("."+newExtension));
        }
        return target;
    }

    /** Returns the extension of a file without a dot (.). If the extension is missing, "" is returned */
    private String getFileExtension(String f) {
        String ext = "";
        int i = f.lastIndexOf('.');

        // For "abc.png", i is 3 and "png" is returned.
        if (i > 0 && i < f.length() - 1) {
            ext = f.substring(i + 1);
        }
        return ext;
    }

    public String getRealPathFromURI(Activity activity, Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        // Null comes back when the URI gives no DATA column or no rows, and only the first row is
        // read.
        if (column_index == -1 || !cursor.moveToFirst()) {
            return null;
        }
        return cursor.getString(column_index);
    }

    /**
     * @return true if there's a sdcard on the device and it's mounted.
     */
    public boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public void refreshFile(@NonNull Context context, @NonNull String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public Uri provideUriForExternalUse(Context context, @NonNull File file) {
        // The authority string must match the provider declared for the app, and getUriForFile
        // throws IllegalArgumentException for a file outside the provider's configured paths.
        return FileProvider.getUriForFile(context, "com.zenrerio.adverts.cars.provider", file);
    }

    public void grantReadPermission(Context context, Intent intent, Uri uri) {
        List<ResolveInfo> resInfoList = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Each matching package gets both read and write access to the URI, not only read.
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

}
