package com.zenrerio.adverts.verification;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent;


@Metadata(bv = {1, 0, 2}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0005", d2 = {"Lcom/zenrerio/adverts/verification/VerifySmsCodeBuyNowPresenter;", "Lcom/zenrerio/adverts/verification/VerifySmsCodeSignUpPresenter;", "screen", "Lcom/zenrerio/adverts/verification/VerifySmsCodeScreen;", "(Lcom/zenrerio/adverts/verification/VerifySmsCodeScreen;)V", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class VerifySmsCodeBuyNowPresenter extends VerifySmsCodeSignUpPresenter {
    public VerifySmsCodeBuyNowPresenter(VerifySmsCodeScreen verifySmsCodeScreen) {
        super(verifySmsCodeScreen);
        Intrinsics.checkParameterIsNotNull(verifySmsCodeScreen, "screen");
        setVerifySmsSuccessAction(new AdvertsSuccessAction<Account>() {
            @Override
            protected final void onValidData(Account account) {
                Intrinsics.checkParameterIsNotNull(account, "data");
                VerifySmsCodeBuyNowPresenter.this.updateUiForVerificationSuccess();
                VerifySmsCodeBuyNowPresenter.this.getProfileManager().getPrivateProfile().setVerified(true);
                VerifySmsCodeBuyNowPresenter.this.getEventBus().get().post(new AccountVerifiedEvent());
            }

            @Override
            protected final void onInvalidData() {
                VerifySmsCodeBuyNowPresenter.this.mScreen.dismissProgress();
            }
        });
    }
}
