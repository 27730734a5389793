/*
 * Motor advert presenter contract. Its DefaultImpls.setUpScreen only delegates to the base
 * presenter's default screen setup.
 */
package com.zenrerio.adverts.ads.detail.motor;

public interface AdDetailMotorPresenter extends AdDetailMotorBasePresenter {

    public static final class DefaultImpls {
        public static void setUpScreen(AdDetailMotorPresenter presenter) {
            AdDetailMotorBasePresenter.DefaultImpls.setUpScreen(presenter);
        }
    }
}
