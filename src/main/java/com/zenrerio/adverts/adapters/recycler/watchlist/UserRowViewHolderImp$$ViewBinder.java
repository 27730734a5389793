/*
 * Wires a UserRowViewHolderImp to its row layout. bind looks up the four views by id and stores
 * them in the holder's fields. It also attaches click listeners that call userNameClicked from the
 * row container and avatarClicked from the avatar. The returned InnerUnbinder keeps those two
 * clickable views, so unbind can detach their listeners and null every bound field of the holder.
 */
package com.zenrerio.adverts.adapters.recycler.watchlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class UserRowViewHolderImp$$ViewBinder<T extends UserRowViewHolderImp> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.holder_follow_user, "field 'mHolder' and method 'userNameClicked'");
        target.mHolder = finder.castView(view, R.id.holder_follow_user, "field 'mHolder'");
        unbinder.holderView = view;
        // A debouncing listener drops a click that comes too soon after another, so a double tap
        // does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.userNameClicked();
            }
        });
        // The avatar id comes from a different R class than the other three views, and it must
        // match the id in the holder's BindView and OnClick annotations.
        view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.image_avatar, "field 'mUserAvatar' and method 'avatarClicked'");
        target.mUserAvatar = finder.castView(view, com.zenrerio.adverts.cars.R.id.image_avatar, "field 'mUserAvatar'");
        unbinder.avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.avatarClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.text_username, "field 'mUserNameText'");
        target.mUserNameText = finder.castView(view, R.id.text_username, "field 'mUserNameText'");
        view = finder.findRequiredView(source, R.id.icon_selected_check, "field 'mSelectedCheckIcon'");
        target.mSelectedCheckIcon = finder.castView(view, R.id.icon_selected_check, "field 'mSelectedCheckIcon'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * It holds the target only until the first unbind.
     */
    protected static class InnerUnbinder<T extends UserRowViewHolderImp> implements Unbinder {
        private T target;

        View holderView;
        View avatarView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind fails here because the first one sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Detaching the listeners stops later clicks from calling into a holder whose view
            // fields are now null.
            holderView.setOnClickListener(null);
            target.mHolder = null;
            avatarView.setOnClickListener(null);
            target.mUserAvatar = null;
            target.mUserNameText = null;
            target.mSelectedCheckIcon = null;
        }
    }
}
