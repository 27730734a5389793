package com.avast.android.dialogs.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.avast.android.dialogs.iface.INegativeButtonDialogListener;
import com.avast.android.dialogs.iface.IPositiveButtonDialogListener;

/**
 * Stand-in for avast android-styled-dialogs' SimpleDialogFragment (library not served) and its
 * builder. Shows a plain AlertDialog with the title, message and button texts set on the builder, and
 * reports the pressed button with the request code to the target fragment if it listens, else to the
 * activity.
 */
public class SimpleDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive_button";
    private static final String ARG_NEGATIVE = "negative_button";
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String ARG_DARK = "use_dark_theme";
    private static final String TAG = "simple_dialog";

    public static SimpleDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new SimpleDialogBuilder(context, fragmentManager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), args.getBoolean(ARG_DARK)
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        builder.setTitle(args.getCharSequence(ARG_TITLE));
        builder.setMessage(args.getCharSequence(ARG_MESSAGE));
        if (args.getCharSequence(ARG_POSITIVE) != null) {
            builder.setPositiveButton(args.getCharSequence(ARG_POSITIVE), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Object listener = listener();
                    if (listener instanceof IPositiveButtonDialogListener) {
                        ((IPositiveButtonDialogListener) listener).onPositiveButtonClicked(requestCode());
                    }
                }
            });
        }
        if (args.getCharSequence(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getCharSequence(ARG_NEGATIVE), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Object listener = listener();
                    if (listener instanceof INegativeButtonDialogListener) {
                        ((INegativeButtonDialogListener) listener).onNegativeButtonClicked(requestCode());
                    }
                }
            });
        }
        return builder.create();
    }

    private int requestCode() {
        return getTargetFragment() != null ? getTargetRequestCode() : getArguments().getInt(ARG_REQUEST_CODE);
    }

    /** The target fragment when set, else the hosting activity. */
    private Object listener() {
        Fragment target = getTargetFragment();
        return target != null ? target : getActivity();
    }

    /** Builder of a SimpleDialogFragment. */
    public static class SimpleDialogBuilder {
        private final FragmentManager mFragmentManager;
        private final Bundle mArgs = new Bundle();
        private Fragment mTargetFragment;
        private int mRequestCode;

        /**
         * Unlike the library's builder, which keeps the context to resolve string resources, this
         * stub ignores the context and accepts only CharSequence texts.
         */
        protected SimpleDialogBuilder(Context context, FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public SimpleDialogBuilder setTitle(CharSequence title) {
            mArgs.putCharSequence(ARG_TITLE, title);
            return this;
        }

        public SimpleDialogBuilder setMessage(CharSequence message) {
            mArgs.putCharSequence(ARG_MESSAGE, message);
            return this;
        }

        public SimpleDialogBuilder setPositiveButtonText(CharSequence text) {
            mArgs.putCharSequence(ARG_POSITIVE, text);
            return this;
        }

        public SimpleDialogBuilder setNegativeButtonText(CharSequence text) {
            mArgs.putCharSequence(ARG_NEGATIVE, text);
            return this;
        }

        public SimpleDialogBuilder setRequestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        public SimpleDialogBuilder setTargetFragment(Fragment fragment, int requestCode) {
            mTargetFragment = fragment;
            mRequestCode = requestCode;
            return this;
        }

        public SimpleDialogBuilder useDarkTheme() {
            mArgs.putBoolean(ARG_DARK, true);
            return this;
        }

        public SimpleDialogBuilder useLightTheme() {
            mArgs.putBoolean(ARG_DARK, false);
            return this;
        }

        public DialogFragment show() {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            mArgs.putInt(ARG_REQUEST_CODE, mRequestCode);
            fragment.setArguments(mArgs);
            if (mTargetFragment != null) {
                fragment.setTargetFragment(mTargetFragment, mRequestCode);
            }
            fragment.show(mFragmentManager, TAG);
            return fragment;
        }
    }
}
