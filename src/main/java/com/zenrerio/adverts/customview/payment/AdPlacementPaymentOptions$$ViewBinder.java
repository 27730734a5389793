/*
 * Connects an AdPlacementPaymentOptions view to the children of its inflated layout. bind looks up
 * each required child by id in source, casts it into the matching field of the target, and
 * attaches click listeners to the three payment holders and the two change buttons, which forward
 * to the target's selection and change methods. The returned InnerUnbinder keeps those five
 * clickable views, so unbind can detach their listeners after the target's fields have been
 * cleared. unbind works once per bind and throws if called again.
 */
package com.zenrerio.adverts.customview.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

/**
 * The raw new InnerUnbinder(target) in createUnbinder is an unchecked conversion, and this
 * annotation keeps it from being reported.
 */
@SuppressWarnings("unchecked")
public class AdPlacementPaymentOptions$$ViewBinder<T extends AdPlacementPaymentOptions> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded on
        // it as soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // One local is reused for every lookup; each find overwrites it before the matching cast
        // and listener use it.
        View view;
        // Every lookup here is required: if the id is absent from source, binding fails and the
        // quoted text names the field involved.
        view = finder.findRequiredView(source, R.id.button_android_pay_placeholder, "field 'mAndroidPayButton'");
        // castView turns the plain View into the field's declared type, here a ViewGroup, using
        // the id and text only to describe a failure.
        target.mAndroidPayButton = finder.castView(view, R.id.button_android_pay_placeholder, "field 'mAndroidPayButton'");
        view = finder.findRequiredView(source, R.id.holder_card_payment, "field 'mCardHolder' and method 'cardPaymentSelected'");
        target.mCardHolder = finder.castView(view, R.id.holder_card_payment, "field 'mCardHolder'");
        // The view is kept on the unbinder because unbind later removes this listener after
        // target.mCardHolder has already been set to null.
        unbinder.cardHolderView = view;
        // The debouncing listener ignores a rapid repeat click, so a quick double tap on the card
        // holder calls cardPaymentSelected only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardPaymentSelected();
            }
        });
        // The phone and PayPal holders follow the same pattern as the card holder: field, saved
        // view, then a forwarding listener.
        view = finder.findRequiredView(source, R.id.holder_phone_payment, "field 'mPhoneHolder' and method 'phonePaymentSelected'");
        target.mPhoneHolder = finder.castView(view, R.id.holder_phone_payment, "field 'mPhoneHolder'");
        unbinder.phoneHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phonePaymentSelected();
            }
        });
        view = finder.findRequiredView(source, R.id.holder_paypal_payment, "field 'mPayPalHolder' and method 'payPalPaymentSelected'");
        target.mPayPalHolder = finder.castView(view, R.id.holder_paypal_payment, "field 'mPayPalHolder'");
        unbinder.payPalHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payPalPaymentSelected();
            }
        });
        // The ticks, card logos and text views below only fill fields and get no listener, so the
        // unbinder does not need to track them.
        view = finder.findRequiredView(source, R.id.image_card_tick, "field 'mCardTick'");
        target.mCardTick = finder.castView(view, R.id.image_card_tick, "field 'mCardTick'");
        view = finder.findRequiredView(source, R.id.image_phone_tick, "field 'mPhoneTick'");
        target.mPhoneTick = finder.castView(view, R.id.image_phone_tick, "field 'mPhoneTick'");
        view = finder.findRequiredView(source, R.id.image_paypal_tick, "field 'mPayPalTick'");
        target.mPayPalTick = finder.castView(view, R.id.image_paypal_tick, "field 'mPayPalTick'");
        view = finder.findRequiredView(source, R.id.image_visa, "field 'mVisaImage'");
        target.mVisaImage = finder.castView(view, R.id.image_visa, "field 'mVisaImage'");
        view = finder.findRequiredView(source, R.id.image_american_express, "field 'mAmericanExpressImage'");
        target.mAmericanExpressImage = finder.castView(view, R.id.image_american_express, "field 'mAmericanExpressImage'");
        view = finder.findRequiredView(source, R.id.image_mastercard, "field 'mMastercardImage'");
        target.mMastercardImage = finder.castView(view, R.id.image_mastercard, "field 'mMastercardImage'");
        view = finder.findRequiredView(source, R.id.image_stripe, "field 'mStripeImage'");
        target.mStripeImage = finder.castView(view, R.id.image_stripe, "field 'mStripeImage'");
        view = finder.findRequiredView(source, R.id.text_card_number, "field 'mCardNumberText'");
        target.mCardNumberText = finder.castView(view, R.id.text_card_number, "field 'mCardNumberText'");
        // The change-card button is both a field and a click target, so it is saved for listener
        // removal like the holders.
        view = finder.findRequiredView(source, R.id.button_change_card, "field 'mChangeCardButton' and method 'changeCard'");
        target.mChangeCardButton = finder.castView(view, R.id.button_change_card, "field 'mChangeCardButton'");
        unbinder.changeCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeCard();
            }
        });
        view = finder.findRequiredView(source, R.id.image_phone_providers, "field 'mPhoneProvidersImage'");
        target.mPhoneProvidersImage = finder.castView(view, R.id.image_phone_providers, "field 'mPhoneProvidersImage'");
        view = finder.findRequiredView(source, R.id.text_card_payment_label, "field 'mCardPaymentLabel'");
        target.mCardPaymentLabel = finder.castView(view, R.id.text_card_payment_label, "field 'mCardPaymentLabel'");
        view = finder.findRequiredView(source, R.id.text_phone_number, "field 'mPhoneNumberText'");
        target.mPhoneNumberText = finder.castView(view, R.id.text_phone_number, "field 'mPhoneNumberText'");
        view = finder.findRequiredView(source, R.id.text_phone_service_info, "field 'mPhoneServiceInfoText'");
        target.mPhoneServiceInfoText = finder.castView(view, R.id.text_phone_service_info, "field 'mPhoneServiceInfoText'");
        // The change-phone button is the last clickable view, and it forwards to changePhone on
        // the target.
        view = finder.findRequiredView(source, R.id.button_change_phone, "field 'mChangePhoneButton' and method 'changePhone'");
        target.mChangePhoneButton = finder.castView(view, R.id.button_change_phone, "field 'mChangePhoneButton'");
        unbinder.changePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePhone();
            }
        });
        return unbinder;
    }

    /**
     * Subclasses can override this hook to return their own InnerUnbinder subclass, whose
     * unbind(T) can clear extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target and the five views that got listeners, so every binding made in bind can be
     * reversed.
     */
    protected static class InnerUnbinder<T extends AdPlacementPaymentOptions> implements Unbinder {
        private T target;

        /**
         * Only these five views carry listeners set in bind, so only they need
         * setOnClickListener(null) during unbinding.
         */
        View cardHolderView;

        View phoneHolderView;

        View payPalHolderView;

        View changeCardView;

        View changePhoneView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings that were already cleared, so a second unbind call
            // fails instead of touching null fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // The target is cleared only after unbind(target) has run, so an overriding unbind(T)
            // still receives a valid target.
            target = null;
        }

        /**
         * Each clickable view has its listener removed just before the matching field is nulled.
         * The other fields are simply set to null.
         */
        protected void unbind(T target) {
            target.mAndroidPayButton = null;
            cardHolderView.setOnClickListener(null);
            target.mCardHolder = null;
            phoneHolderView.setOnClickListener(null);
            target.mPhoneHolder = null;
            payPalHolderView.setOnClickListener(null);
            target.mPayPalHolder = null;
            target.mCardTick = null;
            target.mPhoneTick = null;
            target.mPayPalTick = null;
            target.mVisaImage = null;
            target.mAmericanExpressImage = null;
            target.mMastercardImage = null;
            target.mStripeImage = null;
            target.mCardNumberText = null;
            changeCardView.setOnClickListener(null);
            target.mChangeCardButton = null;
            target.mPhoneProvidersImage = null;
            target.mCardPaymentLabel = null;
            target.mPhoneNumberText = null;
            target.mPhoneServiceInfoText = null;
            changePhoneView.setOnClickListener(null);
            target.mChangePhoneButton = null;
        }
    }
}
