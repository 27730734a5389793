package com.zenrerio.adverts.verification;

import kotlin.Metadata;

import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;

@Metadata(mv = {1, 1, 7}, bv = {1, 0, 2}, k = 1, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\n\bf\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&J\u001c\u0010\b\u001a\u00020\u00052\b\u0010\t\u001a\u0004\u0018\u00010\u00072\b\u0010\n\u001a\u0004\u0018\u00010\u0007H&J\u0012\u0010\u000b\u001a\u00020\u00052\b\u0010\f\u001a\u0004\u0018\u00010\u0007H&J\b\u0010\r\u001a\u00020\u0005H&J\u0010\u0010\u000e\u001a\u00020\u00052\u0006\u0010\u000f\u001a\u00020\u0010H&J\u0010\u0010\u0011\u001a\u00020\u00052\u0006\u0010\u000f\u001a\u00020\u0010H&J\b\u0010\u0012\u001a\u00020\u0005H&J\u0012\u0010\u0013\u001a\u00020\u00052\b\u0010\u0014\u001a\u0004\u0018\u00010\u0007H&J\u0010\u0010\u0015\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u0010H&J\u0010\u0010\u0017\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u0010H&J\u0010\u0010\u0018\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u0010H&J\u0010\u0010\u0019\u001a\u00020\u00052\u0006\u0010\u0016\u001a\u00020\u0010H&\u00a8\u0006\u001a", d2 = {"Lcom/zenrerio/adverts/verification/VerifySmsNumberScreen;", "Lcom/zenrerio/adverts/screens/base/FragmentScreen;", "Lcom/zenrerio/adverts/screens/base/NetworkScreen;", "Lcom/zenrerio/adverts/screens/base/LoadingScreen;", "displayInputNumberLabel", "", "text", "", "displayPhoneNumber", "phoneNumber", "prefix", "displayProgressScreenTitle", "title", "displayVerifiedAvatar", "enableExtensionSpinner", "enable", "", "enableNumberInput", "handleSmsVerificationNumberInUse", "setErrorText", "errorMessage", "showAutoVerifyProgressView", "show", "showContinueButton", "showErrorText", "showNumberInputKeyboard", "Adverts_advertsCarsRelease"})
public abstract interface VerifySmsNumberScreen extends FragmentScreen, LoadingScreen, NetworkScreen
{
  public abstract void displayInputNumberLabel(String text);
  
  public abstract void displayPhoneNumber(String phoneNumber, String prefix);
  
  public abstract void displayProgressScreenTitle(String title);
  
  public abstract void displayVerifiedAvatar();
  
  public abstract void enableExtensionSpinner(boolean enable);
  
  public abstract void enableNumberInput(boolean enable);
  
  public abstract void handleSmsVerificationNumberInUse();
  
  public abstract void setErrorText(String errorMessage);
  
  public abstract void showAutoVerifyProgressView(boolean show);
  
  public abstract void showContinueButton(boolean show);
  
  public abstract void showErrorText(boolean show);
  
  public abstract void showNumberInputKeyboard(boolean show);
}
