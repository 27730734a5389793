/*
 * Round avatar image view whose fields stay unset until supplyComponent is called. That call
 * injects the profile manager and Picasso, then loads the stored profile's avatar URL through
 * Picasso with a circle transform, or else shows the empty-user icon.
 */
package com.zenrerio.adverts.verification;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

import javax.inject.Inject;

/**
 * The user's round avatar on the SMS verification screens; once the number is verified it is
 * shown as verified (selected state of its background).
 */
public class VerifySmsAvatar extends ImageView {

    @Inject ProfileManager profileManager;
    @Inject Picasso picasso;

    public VerifySmsAvatar(Context context) {
        super(context);
    }

    public VerifySmsAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifySmsAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call this once the fragment's component is ready, since profileManager and picasso are unset
     * before it. A null profile, a null URL or an empty URL all take the else branch.
     */
    public final void supplyComponent(FragmentComponent component) {
        component.inject(this);
        PrivateProfile profile = profileManager.getPrivateProfile();
        String avatarUrl = profile != null ? profile.getAvatarUrl() : null;
        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            // Picasso loads asynchronously; the empty-user icon shows until the image arrives.
            picasso.load(avatarUrl)
                    .placeholder(R.drawable.icon_empty_user_circular)
                    .transform(new CircleTransform(false))
                    .into(this);
        } else {
            setImageResource(R.drawable.icon_empty_user_circular);
        }
    }

    public final void transformToVerified() {
        setSelected(true);
    }
}
