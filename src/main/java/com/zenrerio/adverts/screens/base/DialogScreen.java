/*
 * Dialog contract for screens backed by an AdvertsBaseActivity, in three overloads that range from
 * title and message up to custom button texts with a target fragment and request code.
 * DefaultImpls holds static bodies that take the screen as $this and forward each overload to the
 * base activity.
 */
package com.zenrerio.adverts.screens.base;

import android.support.v4.app.Fragment;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;

public interface DialogScreen {
    AdvertsBaseActivity getBaseActivity();

    void showDialog(String title, String message);

    void showDialog(String title, String message, String positiveText, String negativeText, Fragment targetFragment, int requestCode);

    void showDialog(String title, String message, Fragment targetFragment, int requestCode);

    final class DefaultImpls {
        public static void showDialog(final DialogScreen $this, String title, String message) {
            AdvertsBaseActivity baseActivity = $this.getBaseActivity();
            // A null base activity makes the call a silent no-op instead of throwing; the same
            // check guards all three overloads.
            if (baseActivity != null) {
                baseActivity.showDialog(title, message);
            }
        }

        public static void showDialog(final DialogScreen $this, String title, String message, Fragment targetFragment, int requestCode) {
            AdvertsBaseActivity baseActivity = $this.getBaseActivity();
            if (baseActivity != null) {
                baseActivity.showDialog(title, message, targetFragment, requestCode);
            }
        }

        public static void showDialog(final DialogScreen $this, String title, String message, String positiveText, String negativeText, Fragment targetFragment, int requestCode) {
            AdvertsBaseActivity baseActivity = $this.getBaseActivity();
            if (baseActivity != null) {
                baseActivity.showDialog(title, message, positiveText, negativeText, targetFragment, requestCode);
            }
        }
    }
}
