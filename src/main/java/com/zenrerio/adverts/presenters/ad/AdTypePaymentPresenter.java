/*
 * Presenter contract for the ad type payment screen. supplyData hands in the ad id, cost, chosen
 * type, description and blocked payment methods, and the getters read those values back. It also
 * adds support checks, a default method, state restore and new card handling on top of the generic
 * payment and lifecycle contracts.
 */
package com.zenrerio.adverts.presenters.ad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.presenters.base.LifecyclePresenter;
import com.zenrerio.adverts.presenters.base.PaymentPresenter;

import java.util.List;

public interface AdTypePaymentPresenter extends PaymentPresenter, LifecyclePresenter {
    /**
     * unsupportedPaymentMethods lists methods the screen must not offer; isPaymentMethodSupported
     * is meant to be answered against it.
     */
    void supplyData(@NonNull List<String> unsupportedPaymentMethods,
                    @Nullable String selectedAdType,
                    @Nullable String itemDescription,
                    @NonNull String titleWithPricePaymentText,
                    long adId,
                    double cost);

    String getSelectedAdType();

    String getItemDescription();

    boolean isPaymentMethodSupported(String method);

    String getDefaultPaymentMethod();

    void setDefaultPaymentMethod(String defaultPaymentMethod);

    void restoreState();

    void supplyNewCreditCard(String id, String token);

    double getCost();

    long getAdId();
}
