package com.zenrerio.adverts.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.zenrerio.adverts.modules.api.rest.AppApi;

/**
 * Checks on the platform version and on an activity's state.
 */
public class AppUtils {

    private Context mContext;
    private AppApi mAppApi;

    public AppUtils(Context context, AppApi appApi) {
        mContext = context;
        mAppApi = appApi;
    }

    public boolean isLollipopOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * True when the activity is gone or going: null, finishing, or (from Jelly Bean MR1, where
     * the platform can tell) destroyed. Callbacks that arrive late use it to skip UI work.
     */
    public boolean isActivityDestroyed(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }
}
