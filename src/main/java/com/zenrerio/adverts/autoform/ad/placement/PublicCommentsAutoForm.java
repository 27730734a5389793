/*
 * Presents one public-comments checkbox view and binds its checked state to a Boolean stored under
 * the option's key in the form interface. The state is loaded during construction, and both the
 * stored value and the temporary value fall back to the option's default when absent. Validation
 * always returns 1, and focus, clearFocus and error mode do nothing.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.CheckboxFormOption;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.customview.form.PublicCommentsView;
import com.zenrerio.adverts.utils.AnimationUtils;

import javax.inject.Inject;

public class PublicCommentsAutoForm extends BaseAutoForm {
    @Inject AnimationUtils mAnimationUtils;
    private CheckboxFormOption mFormOption;
    private PublicCommentsView mPublicCommentsView;

    public PublicCommentsAutoForm(ViewGroup parent, CheckboxFormOption formOption) {
        super(parent);
        mFormOption = formOption;

        // mAnimationUtils is read here, so it must already be injected before this line runs.
        mPublicCommentsView = new PublicCommentsView(parent.getContext(), mAnimationUtils);
        parent.addView(mPublicCommentsView);

        updateValue();
        addSeparator();

        // The disabled state is applied after updateValue, so the view still shows the stored or
        // default check.
        if (mFormOption.isDisabled()) {
            mPublicCommentsView.showDisabledState();
        }
    }

    @Override
    protected void inject() {
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public String getKey() {
        return mFormOption.key();
    }

    @Override
    protected Object getValue() {
        // Returns a Boolean boxed from the view's state, which is the type that updateValue and
        // restoreTempFormValue cast back.
        return mPublicCommentsView.isChecked();
    }

    @Override
    public void updateValue() {
        Boolean isPublic = (Boolean) mIFormInterface.getValue(mFormOption.key());
        setCheckedState(isPublic);
    }

    @Override
    public int validateData(PlaceAdvertForm form) {
        return 1;
    }

    @Override
    public void commitDataToForm() {
        mIFormInterface.setValue(mFormOption.key(), getValue());
    }

    @Override
    public void setTempFormValue() {
        mIFormInterface.setTempFormValue(mFormOption.key(), getValue());
    }

    @Override
    public void restoreTempFormValue() {
        setCheckedState((Boolean) mIFormInterface.getTempFormValue(mFormOption.key()));
    }

    @Override
    public void focus() {
    }

    @Override
    public void clearFocus() {
    }

    public void setOnCheckChangedListener(CheckableListItem.OnCheckedChangeListener listener) {
        mPublicCommentsView.setOnCheckChangedListener(listener);
    }

    @Override
    protected void setErrorMode(boolean errorMode) {

    }

    /**
     * A null value falls back to the option's default; for example, no stored entry with a default
     * of true gives a checked view.
     */
    private void setCheckedState(@Nullable Boolean isPublic) {
        mPublicCommentsView.setChecked(isPublic != null ? isPublic : mFormOption.getDefaultValue());
    }
}
