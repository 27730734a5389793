/*
 * Binds the permission dialog's views to the fragment's fields and wires the settings button's
 * click, then undoes both on unbind. bind looks up each required view by resource id, casts it
 * into the matching field, and keeps the settings button view so the unbinder can later clear its
 * listener. The returned InnerUnbinder holds the target until unbind is called; after that the
 * target is null, so a second call throws.
 */
package com.zenrerio.adverts.fragments.settings.permission;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class PermissionFragment$$ViewBinder<T extends com.zenrerio.adverts.fragments.settings.permission.PermissionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.permission_icon, "field 'mPermissionIcon'");
    target.mPermissionIcon = finder.castView(view, R.id.permission_icon, "field 'mPermissionIcon'");
    view = finder.findRequiredView(source, R.id.permission_title, "field 'mPermissionTitle'");
    target.mPermissionTitle = finder.castView(view, R.id.permission_title, "field 'mPermissionTitle'");
    view = finder.findRequiredView(source, R.id.permission_subtitle, "field 'mPermissionSubtitle'");
    target.mPermissionSubtitle = finder.castView(view, R.id.permission_subtitle, "field 'mPermissionSubtitle'");
    // The description names both the field and the click method, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.permission_settings_button, "field 'mSettingsButton' and method 'onSettingsButtonClicked'");
    target.mSettingsButton = finder.castView(view, R.id.permission_settings_button, "field 'mSettingsButton'");
    // Kept so that unbind can detach the click listener from this same view.
    unbinder.settingsButtonView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.holder_never_show_again, "field 'mNeverShowAgainHolder'");
    target.mNeverShowAgainHolder = finder.castView(view, R.id.holder_never_show_again, "field 'mNeverShowAgainHolder'");
    view = finder.findRequiredView(source, R.id.check_never_show_again, "field 'mNeverShowAgainCheck'");
    target.mNeverShowAgainCheck = finder.castView(view, R.id.check_never_show_again, "field 'mNeverShowAgainCheck'");
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder returned by bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.fragments.settings.permission.PermissionFragment> implements Unbinder {
    private T target;

    View settingsButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so unbind works only once per bind.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mPermissionIcon = null;
      target.mPermissionTitle = null;
      target.mPermissionSubtitle = null;
      // Detaching the listener releases the anonymous listener, which holds a reference to the
      // fragment.
      settingsButtonView.setOnClickListener(null);
      target.mSettingsButton = null;
      target.mNeverShowAgainHolder = null;
      target.mNeverShowAgainCheck = null;
    }
  }
}
