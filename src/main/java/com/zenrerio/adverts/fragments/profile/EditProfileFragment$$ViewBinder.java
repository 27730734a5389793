/*
 * Connects an EditProfileFragment to its inflated views and returns an Unbinder that undoes the
 * connection. bind looks up six required views by id and casts each into its fragment field. Four
 * of those views also get a debounced click listener that calls a fragment method. The unbinder
 * keeps the fragment and those four views so that unbind can remove the listeners and null the
 * fields. It can be used only once.
 */
package com.zenrerio.adverts.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.ProfileDetail;

public class EditProfileFragment$$ViewBinder<T extends EditProfileFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can supply its own InnerUnbinder holding extra
    // views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the click method, for the failure reported when
    // the id is missing from source.
    view = finder.findRequiredView(source, R.id.edit_profile_pic, "field 'mEditPic' and method 'changeAvatar'");
    target.mEditPic = finder.castView(view, R.id.edit_profile_pic, "field 'mEditPic'");
    // The view is kept so unbind can detach its listener after the fragment field has been nulled.
    unbinder.editPicView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // calls changeAvatar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAvatar();
      }
    });
    // mAvatar and mEmailTxt have no click handler, so the unbinder keeps no reference to them.
    view = finder.findRequiredView(source, R.id.edit_profile_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.edit_profile_avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.edit_profile_county, "field 'mCountyDetail' and method 'selectCounty'");
    target.mCountyDetail = finder.castView(view, R.id.edit_profile_county, "field 'mCountyDetail'");
    unbinder.countyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCounty();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_profile_area, "field 'mAreaDetail' and method 'selectArea'");
    target.mAreaDetail = finder.castView(view, R.id.edit_profile_area, "field 'mAreaDetail'");
    unbinder.areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectArea();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_profile_email, "field 'mEmailTxt'");
    target.mEmailTxt = finder.castView(view, R.id.edit_profile_email, "field 'mEmailTxt'");
    view = finder.findRequiredView(source, R.id.edit_profile_btn, "field 'mEditProfileButton' and method 'editProfile'");
    target.mEditProfileButton = finder.castView(view, R.id.edit_profile_btn, "field 'mEditProfileButton'");
    unbinder.editProfileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editProfile();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until the first unbind and the clickable views until the unbinder is
   * discarded.
   */
  protected static class InnerUnbinder<T extends EditProfileFragment> implements Unbinder {
    private T target;

    View editPicView;

    View countyView;

    View areaView;

    View editProfileButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is an anonymous class that captures target. Clearing the listener stops the
     * views from keeping the fragment reachable. Both parts are needed: clearing only the fields
     * would leave that reference in place.
     */
    protected void unbind(T target) {
      editPicView.setOnClickListener(null);
      target.mEditPic = null;
      target.mAvatar = null;
      countyView.setOnClickListener(null);
      target.mCountyDetail = null;
      areaView.setOnClickListener(null);
      target.mAreaDetail = null;
      target.mEmailTxt = null;
      editProfileButtonView.setOnClickListener(null);
      target.mEditProfileButton = null;
    }
  }
}
