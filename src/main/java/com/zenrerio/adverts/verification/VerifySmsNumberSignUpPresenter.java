package com.zenrerio.adverts.verification;

import kotlin.Metadata;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.extensions.RxExtensionsKt;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import rx.functions.Action1;
import rx.Observable;
import rx.Subscription;

@Metadata(mv = {1, 1, 7}, bv = {1, 0, 2}, k = 1, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000b0\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0011H\u0016R\u001c\u0010\u0005\u001a\u0010\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/zenrerio/adverts/verification/VerifySmsNumberSignUpPresenter;", "Lcom/zenrerio/adverts/verification/VerifySmsNumberBasePresenter;", "screen", "Lcom/zenrerio/adverts/verification/VerifySmsNumberScreen;", "(Lcom/zenrerio/adverts/verification/VerifySmsNumberScreen;)V", "verifySmsFailureAction", "Lcom/zenrerio/adverts/api/rx/AdvertsFailureAction;", "", "Lcom/zenrerio/adverts/api/responses/AdvertsBaseError;", "verifySmsSuccessAction", "Lcom/zenrerio/adverts/api/rx/AdvertsSuccessAction;", "Lcom/zenrerio/adverts/api/responses/account/Account;", "getSendSmsObservable", "Lrx/Observable;", "autoVerify", "", "inject", "", "fragmentPresenterComponent", "Lcom/zenrerio/adverts/modules/di/component/FragmentPresenterComponent;", "startVerifyCodeRequest", "Adverts_advertsCarsRelease"})
public final class VerifySmsNumberSignUpPresenter
  extends VerifySmsNumberBasePresenter
{
  private AdvertsSuccessAction<Account> verifySmsSuccessAction;
  private AdvertsFailureAction<Throwable, AdvertsBaseError> verifySmsFailureAction;
  
  public VerifySmsNumberSignUpPresenter(VerifySmsNumberScreen screen)
  {
    super(screen);
  }
  
  @Override
  public final void inject(FragmentPresenterComponent fragmentPresenterComponent)
  {
    fragmentPresenterComponent.inject(this);
  }
  
  @Override
  public final void startVerifyCodeRequest()
  {
    if (this.verifySmsSuccessAction == null) {
      this.verifySmsSuccessAction = ((AdvertsSuccessAction)new AdvertsSuccessAction<Account>()
      {
        @Override
        protected final void onValidData(Account data)
        {
          VerifySmsNumberSignUpPresenter.this.updateUiForVerificationSuccess();
          VerifySmsNumberSignUpPresenter.this.getProfileManager().getPrivateProfile().setVerified(true);
          VerifySmsNumberSignUpPresenter.this.getEventBus().post(new AccountVerifiedEvent());
          VerifySmsNumberSignUpPresenter.this.getEventBus().post(new AdActionEvent("place"));
        }
        
        @Override
        protected final void onInvalidData() {}
      });
    }
    if (this.verifySmsFailureAction == null) {
      this.verifySmsFailureAction = ((AdvertsFailureAction)new AdvertsFailureAction<Throwable, AdvertsBaseError>(VerifySmsNumberSignUpPresenter.this.getNewErrorConverter(), VerifySmsNumberSignUpPresenter.this.getContext())
      {
        @Override
        protected final void onNetworkError()
        {
          VerifySmsNumberSignUpPresenter.this.mScreen.onNetworkError();
          VerifySmsNumberSignUpPresenter.this.mScreen.displayError(VerifySmsNumberSignUpPresenter.this.getResources().getString(R.string.error_verify_account), ErrorActionCode.VERIFY_SMS_CODE);
        }
        
        @Override
        protected final void onErrorMessage(String errorMessage)
        {
          String message = errorMessage;
          if (errorMessage == null) {
            message = VerifySmsNumberSignUpPresenter.this.getResources().getString(R.string.error_verify_account);
          }
          VerifySmsNumberSignUpPresenter.this.mScreen.displayError(message, ErrorActionCode.VERIFY_SMS_CODE);
        }
      });
    }
    this.mScreen.displayProgressScreenTitle(getResources().getString(R.string.loading_verifying));
    CompositeSubscriptionFactory localCompositeSubscriptionFactory = getSubscriptions();
    Subscription subscription = getAccountApi().verifySms(getVerificationCode(), true)
        .compose((Observable.Transformer)this.mScreen.bindUntilDestroy())
        .subscribeOn(getIoThread())
        .subscribe((Action1)this.verifySmsSuccessAction, (Action1)this.verifySmsFailureAction);
    RxExtensionsKt.plus(localCompositeSubscriptionFactory, subscription);
  }
  
  @Override
  public final Observable<Account> getSendSmsObservable(boolean autoVerify)
  {
    return getAccountApi().sendSmsCode(getFullPhoneNumber(), autoVerify);
  }
}
