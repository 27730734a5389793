/*
 * Builds a price entry field inside a parent layout from a CurrencyFormOption. It keeps a euro
 * sign at the front of whatever the user types, and turns the text into a Double for validation
 * and for writing into the form. The constructor inflates the view and wires three Rx
 * subscriptions on the EditText, then sets the keyboard type and loads any stored value. The
 * isInErrorState flag is shared by those subscriptions and setEditTextError: validateData turns
 * error styling on, and the next non-empty edit turns it off again. The subscriptions stay active
 * until onDestroy unsubscribes them.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.CurrencyFormOption;
import com.zenrerio.adverts.customview.CurrencyEditText;
import com.zenrerio.adverts.models.EditTextError;
import com.zenrerio.adverts.modules.di.component.AppComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import kotlin.text.StringsKt;

import javax.inject.Inject;

public class CurrencyFieldAutoForm extends BaseAutoForm {

    private final CurrencyFormOption formOption;
    private final CurrencyEditText currencyInput;
    private final EditTextError errorHelper;
    /**
     * True while the field shows error styling; both text-change subscriptions read it, and only
     * setEditTextError changes it.
     */
    private boolean isInErrorState;
    /**
     * Field-injected, yet the constructor adds subscriptions to it directly, so it has to be
     * non-null before the first subscriptions.add call runs.
     */
    @Inject
    public CompositeSubscriptionFactory subscriptions;

    public CurrencyFieldAutoForm(ViewGroup parent, CurrencyFormOption formOption) {
        super(parent);

        this.formOption = formOption;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflatedLayout = inflater.inflate(R.layout.currency_field, parent, false);

        currencyInput = (CurrencyEditText) inflatedLayout.findViewById(R.id.input_currency);
        currencyInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        String placeholder = formOption.placeholder();
        // A null placeholder leaves no hint; otherwise its first letter is capitalised, so "price"
        // becomes "Price".
        currencyInput.getEditText().setHint(placeholder != null ? StringsKt.capitalize(placeholder) : null);
        currencyInput.getLabel().setText(formOption.label());

        // The layout was inflated without attaching so that it gets layout params from the parent;
        // it is attached here.
        parent.addView(inflatedLayout);

        errorHelper = new EditTextError(parent.getContext(),
                R.drawable.error_background_red,
                R.color.edittext_error_colour,
                R.color.secondary_error_text_color,
                R.drawable.background_white,
                R.color.autoform_text_color,
                R.color.autoform_edittext_hint);

        // After a failed validation, the first edit that leaves any text in the field drops the
        // error styling; empty text keeps the error look.
        subscriptions.add(RxTextView.afterTextChangeEvents(currencyInput.getEditText())
                .filter(event -> isInErrorState)
                .filter(NonEmptyAfterTextChange.INSTANCE)
                .subscribe(event -> {
                    setEditTextError(false); //going from error mode to normal when text is not empty
                }));

        subscriptions.add(RxTextView.textChangeEvents(currencyInput.getEditText())
                .filter(event -> {
                    // The label check runs for every change, including empty text, so the label
                    // comes back when the field is cleared even though empty events are filtered
                    // out below.
                    boolean isEmpty = event.text().length() == 0;
                    if (isEmpty && currencyInput != null) {
                        currencyInput.showLabel(true);
                    }

                    // Edits made while in error state, and empty text, are not reformatted.
                    return !isInErrorState && !isEmpty;
                })
                .subscribe(event -> {
                    String input = event.text().toString();
                    if (currencyInput != null) {
                        currencyInput.showLabel(false);
                    }
                    // Only the sign is left, e.g. after deleting the digit from "€5", so the field
                    // is cleared rather than keeping a bare symbol.
                    if ("\u20ac".equals(input)) {
                        currencyInput.getEditText().setText("");
                        if (currencyInput != null) {
                            currencyInput.showLabel(true);
                        }
                    } else if (!StringsKt.startsWith(input, "\u20ac", false)) {
                        // Typing "5" into an empty field gives "€5"; setText fires this
                        // subscription again, but the new text already starts with the sign, so it
                        // stops after one round.
                        input = "\u20ac" + input;
                        currencyInput.getEditText().setText(input);
                        // Put the cursor after the last character so further typing appends to the
                        // number.
                        currencyInput.getEditText().setSelection(currencyInput.getEditText().getText().length());
                    }
                }));

        // When focus arrives on a field holding more than the sign alone, the same text is set
        // again and the cursor moves to its end.
        subscriptions.add(RxView.focusChanges(currencyInput.getEditText())
                .filter(focused -> (focused && currencyInput.getEditText().getText().length() > 1))
                .subscribe(focused -> {
                    currencyInput.getEditText().setText(currencyInput.getEditText().getText());
                    currencyInput.getEditText().setSelection(currencyInput.getEditText().getText().length());
                }));


        setInputType();
        // Does nothing while mIFormInterface is still null, which leaves the field empty.
        updateValue();
        addSeparator();
    }

    public final CurrencyFormOption getFormOption() {
        return formOption;
    }

    public final CompositeSubscriptionFactory getSubscriptions() {
        return subscriptions;
    }

    public final void setSubscriptions(CompositeSubscriptionFactory subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    protected void inject() {
        // If the app or its component is unavailable, nothing is injected and subscriptions keeps
        // its current value.
        App app = App.Companion.getApp();
        if (app != null) {
            AppComponent appComponent = app.getAppComponent();
            if (appComponent != null) {
                appComponent.inject(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Ends all three subscriptions started in the constructor.
        subscriptions.unsubscribe();
    }

    @Override
    public void updateValue() {
        if (mIFormInterface != null) {
            Object myValue = mIFormInterface.getValue(getKey());
            // Integer and Double both go through the double overload; any other type, or null,
            // leaves the field untouched.
            if (myValue instanceof Integer)
                this.setPriceInField((Integer) myValue);
            if (myValue instanceof Double)
                this.setPriceInField((Double) myValue);
        }
    }

    @Override
    protected Double getValue() throws NumberFormatException {
        String value = currencyInput.getEditText().getText().toString();

        // Characters with code 32 or lower are stripped from both ends, then every euro sign is
        // removed: " €12.50 " becomes "12.50" and parses to 12.5.
        if (value.length() > 0) {
            // trim control characters and whitespace from both ends
            int firstIndex = 0, lastIndex = value.length() - 1;
            boolean started = false, ended = false;
            do {
                char c = value.charAt(!started ? firstIndex : lastIndex);
                boolean whiteSpace = c <= ' ';
                if (started) {
                    if (whiteSpace) {
                        lastIndex--;
                    } else {
                        ended = true;
                    }
                } else {
                    if (whiteSpace) {
                        firstIndex++;
                    } else {
                        started = true;
                    }
                }
            } while (!ended && firstIndex <= lastIndex);
            value = value.subSequence(firstIndex, lastIndex + 1).toString();

            value = StringsKt.replace(value, "\u20ac", "", false);
        }

        // Empty text, a lone "€" or text like "1,5" cannot be parsed and throws
        // NumberFormatException, which validateData relies on to flag the field.
        return Double.parseDouble(value);
    }

    @Override
    public String getKey() {
        return formOption.key();
    }

    @Override
    public int validateData(PlaceAdvertForm placeAdvertForm) {
        // Returns 1 when valid and -1 when a required field fails to parse; optional fields are
        // never parsed here, so they return 1 even with unparsable text.
        int isValid = 1;

        try {
            if (!formOption.isOptional())
                getValue();
        } catch (Exception e) {
            mTimber.e(e);
            isValid = -1;
        }

        //indicate to user which fields need to be filled/fixed
        setErrorMode(isValid != 1);

        return isValid;
    }

    @Override
    public void commitDataToForm() {
        try {
            // A parse failure is only logged, so the form keeps whatever value it already had for
            // this key.
            mIFormInterface.setValue(formOption.key(), getValue());
        } catch (NumberFormatException e) {
            mTimber.e(e);
        }
    }

    @Override
    public void setTempFormValue() {
        // Stores the raw text, euro sign included, with no parsing, so restoreTempFormValue can
        // put it back exactly.
        mIFormInterface.setTempFormValue(formOption.key(), currencyInput.getEditText().getText().toString());
    }

    @Override
    public void restoreTempFormValue() {
        // The stored value is cast to String; a missing entry leaves the current text in place.
        String value = (String) mIFormInterface.getTempFormValue(formOption.key());
        if (value != null)
            currencyInput.getEditText().setText(value);
    }

    @Override
    protected void setErrorMode(boolean errorMode) {
        setEditTextError(errorMode);
    }

    @Override
    public void focus() {
        currencyInput.getEditText().requestFocus();
    }

    @Override
    public void clearFocus() {
        currencyInput.getEditText().clearFocus();
    }

    // dealing price
    private void setPriceInField(double price) {

        // With cents allowed, 12.5 shows as "12.5" and an Integer 7 as "7.0"; without cents the
        // value is truncated toward zero, so 12.9 shows as "12".
        if (formOption.allowCents())
            currencyInput.getEditText().setText(String.valueOf(price));
        else
            currencyInput.getEditText().setText(Integer.toString((int) price));
    }

    private void setInputType() {
        // The decimal flag is set only when cents are allowed, so whole-euro fields get a
        // digits-only keyboard.
        if (formOption.allowCents())
            currencyInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        else
            currencyInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    //set the EditText graphic's or label text color based on whether edit text is in error state
    private void setEditTextError(boolean isErrornous) {
        //record if we are in error mode (so NonEmptyAfterTextChange can be triggered)
        isInErrorState = isErrornous;

        if (isErrornous)
            errorHelper.setErrorStyle(currencyInput);
        else
            errorHelper.setNormalStateStyle(currencyInput);
    }

}
