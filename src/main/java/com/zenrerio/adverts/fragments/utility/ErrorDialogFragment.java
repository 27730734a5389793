/*
 * Shows the Google Play services error dialog that matches an error code passed in through the
 * fragment's arguments. getInstance stores the code under "ErrorCode", and onCreateDialog reads it
 * back with the same key and asks GoogleApiAvailability to build the dialog, using request code 0.
 */
package com.zenrerio.adverts.fragments.utility;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.dialogs.BaseDialogFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.google.android.gms.common.GoogleApiAvailability;

public class ErrorDialogFragment extends BaseDialogFragment
{

    public static ErrorDialogFragment getInstance(int errorCode)
    {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        Bundle b = new Bundle();
        b.putInt("ErrorCode", errorCode);
        // Fragment arguments are kept when the fragment is re-created, so storing the code here
        // lets the dialog be rebuilt after a configuration change.
        errorDialogFragment.setArguments(b);
        return errorDialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        super.onCreateDialog(savedInstanceState);
        GoogleApiAvailability.getInstance();
        // Get the error code and retrieve the appropriate dialog
        int errorCode = getArguments().getInt("ErrorCode");
        return GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), errorCode, 0);
    }

    @Override
    public void inject(FragmentComponent component)
    {
        component.inject(this);
    }
}
