/*
 * Shows a dialog that explains why one or more runtime permissions are needed and sends the user
 * to this app's system settings page to grant them. The PermissionPresenterImpl built in
 * onActivityCreated reads the arguments from getInstance and fills the views through the
 * PermissionScreen methods. The settings button goes back to the presenter, which calls
 * displaySettings. When settings returns, the fragment checks the permissions and reports the
 * first granted one to the listener. If the dialog is dismissed with no grant, it reports a denial
 * along with the never-show-again choice.
 */
package com.zenrerio.adverts.fragments.settings.permission;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.dialogs.BaseDialogFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.zenrerio.adverts.utils.defs.permission.PermissionLocation;

public class PermissionFragment extends BaseDialogFragment implements PermissionScreen {

    /**
     * BUNDLE
     */

    public static PermissionFragment getInstance(String[] permissions,
                                                 @PermissionLocation int permissionLocation,
                                                 boolean showNeverShowAgain) {
        PermissionFragment permissionFragment = new PermissionFragment();

        // Arguments survive fragment re-creation, and these keys must match the ones read in
        // PermissionPresenterImpl's constructor.
        Bundle args = new Bundle();
        args.putStringArray("Permissions", permissions);
        args.putInt("PermissionLocation", permissionLocation);
        args.putBoolean("PermissionNeverShowAgain", showNeverShowAgain);

        permissionFragment.setArguments(args);

        return permissionFragment;
    }

    /**
     * REFERENCES
     */

    private PermissionPresenter mPermissionPresenter;
    /**
     * Optional: while it is null, grant and deny results are simply not reported.
     */
    private PermissionActionListener mPermissionActionListener;

    /**
     * Set when a permission is found granted after returning from settings; it stops onDismiss
     * from reporting a denial.
     */
    private boolean mPermissionGranted;

    /**
     * VIEWS
     */

    @BindView(R.id.permission_icon)
    ImageView mPermissionIcon;

    @BindView(R.id.permission_title)
    TextView mPermissionTitle;

    @BindView(R.id.permission_subtitle)
    TextView mPermissionSubtitle;

    @BindView(R.id.permission_settings_button)
    Button mSettingsButton;

    @BindView(R.id.holder_never_show_again)
    ViewGroup mNeverShowAgainHolder;

    @BindView(R.id.check_never_show_again)
    CheckBox mNeverShowAgainCheck;

    /**
     * FRAGMENT
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_permission, container, false);
        // Binding here fills the view fields before onActivityCreated lets the presenter write to
        // them; the unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this, root));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here so the views are already bound when initScreen fills them; a missing
        // argument bundle makes the constructor throw.
        mPermissionPresenter = new PermissionPresenterImpl(this, getArguments());
        mPermissionPresenter.initScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the return from the settings page opened by displaySettings is handled; the result
        // code is not consulted, because the granted state is read straight from the system.
        if (requestCode == RequestCode.PERMISSION_SETTINGS) {
            // Example: for CAMERA and CALL_PHONE with only CALL_PHONE granted, CAMERA is skipped,
            // CALL_PHONE is reported and the loop stops, so at most one permission is reported.
            for (String permission : mPermissionPresenter.getPermissions()) {
                if (ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                    mPermissionGranted = true;
                    if (mPermissionActionListener != null) {
                        mPermissionActionListener.onPermissionGranted(permission);
                    }
                    break;
                }

                //TODO: VERIFY THAT WE DONT WNAT TO ONLY GRANT WITH MULTIPLE PERMISSIONS
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A grant seen in onActivityResult suppresses the denial report.
        if (!mPermissionGranted) {
            // The choice counts only when the checkbox itself is visible and checked.
            boolean neverShowAgain = mNeverShowAgainCheck.getVisibility() == View.VISIBLE
                    && mNeverShowAgainCheck.isChecked();
            if (mPermissionActionListener != null) {
                mPermissionActionListener.onPermissionDenied(neverShowAgain);
            }
        }

        super.onDismiss(dialog);
    }

    /**
     * INJECTION
     */

    @Override
    public void inject(FragmentComponent component) {
        // Lets the component fill the injected fields through PermissionFragment_MembersInjector.
        component.inject(this);
    }

    /**
     * SCREEN
     */

    @Override
    public void setIcon(@DrawableRes int icon) {
        mPermissionIcon.setImageResource(icon);
    }

    @Override
    public void setPermissionTitleText(@StringRes int titleText) {
        mPermissionTitle.setText(titleText);
    }

    @Override
    public void setPermissionSubtitleText(@StringRes int subtitleText) {
        mPermissionSubtitle.setText(subtitleText);
    }

    @Override
    public void setPermissionSubtitleText(String newText) {
        // The presenter uses this overload for its joined description of several permissions.
        mPermissionSubtitle.setText(newText);
    }

    @Override
    public void displaySettings(String packageName) {
        try {
            Intent settingsIntent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse(packageName)
            );
            // The request code lets onActivityResult recognise the return from this page.
            startActivityForResult(settingsIntent, RequestCode.PERMISSION_SETTINGS);
        } catch (ActivityNotFoundException e) {
            // No settings screen can be opened, so close the dialog and let onDismiss report it.
            dismiss();
        }
    }

    @Override
    public void showNeverShowAgain(boolean showCheckbox) {
        if (showCheckbox) {
            mNeverShowAgainHolder.setVisibility(View.VISIBLE);
        } else {
            mNeverShowAgainHolder.setVisibility(View.GONE);
        }
    }

    /* BUTTON CLICK LISTENERS */

    @OnClick(R.id.permission_settings_button)
    void onSettingsButtonClicked() {
        // The presenter picks the package whose settings to open and calls back displaySettings.
        mPermissionPresenter.onSettingsButtonClicked();
    }

    /**
     * HELPERS
     */

    public void setPermissionActionListener(PermissionActionListener listener) {
        // This is the only place the listener is assigned; without this call, results go
        // unreported.
        mPermissionActionListener = listener;
    }

    /**
     * Receives the dialog's outcome: a granted permission name, or a denial with the
     * never-show-again choice.
     */
    public interface PermissionActionListener {
        void onPermissionGranted(String permission);

        void onPermissionDenied(boolean neverShowAgain);
    }
}
