/*
 * Drives the cancel-offer and place-offer presenters against screen proxies that log each call's
 * name and arguments into calls and return null. Every case expects the same four steps: inputs
 * disabled, error state set with a title and a body, error shown, inputs enabled again. The
 * place-offer presenter is built with only its screen. The test sets mResources directly and
 * writes the private mAdvert by reflection, because validation reads the reserve and the price
 * from it.
 */
package com.zenrerio.adverts.presenters.dialogs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.screens.dialogs.CancelOfferDialogScreen;
import com.zenrerio.adverts.screens.dialogs.PlaceOfferDialogScreen;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The offer dialogs check the typed input before anything is sent: an invalid input puts the
 * screen in its error state and gives the inputs back, without reaching the comment helper (which
 * is left null here, so reaching it would fail the test).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfferDialogPresenterTest {

    /**
     * Shared by whichever proxy screen() made; the place-offer loop clears it before each case, so
     * each case is compared on its own calls.
     */
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T screen(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        });
    }

    @Test
    public void cancelOfferWithEmptyReasonShowsEmptyFieldError() {
        CancelOfferDialogPresenterImp presenter = new CancelOfferDialogPresenterImp(screen(CancelOfferDialogScreen.class));

        presenter.attemptCancelOffer("   ");

        // The cancel presenter passes resource ids, so the expected entry is built from the R ids
        // themselves, while the place-offer presenter passes resolved strings.
        assertEquals(Arrays.asList(
                "enableInputs[false]",
                "setUpErrorState[" + R.string.error_empty_field + ", " + R.string.body_comment_empty + "]",
                "showError[true]",
                "enableInputs[true]"), calls);
    }

    @Test
    public void placeOfferOutsideReserveAndPriceOrNotANumberIsRefused() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        PlaceOfferDialogPresenterImp presenter = new PlaceOfferDialogPresenterImp(screen(PlaceOfferDialogScreen.class));
        presenter.mResources = res;
        // Price 150 and reserve 100 bound the offers that are accepted: 99 is one under the
        // reserve and 151 is one over the price.
        Advert advert = new Advert().setPrice(150);
        advert.setReservePrice(100);
        // mAdvert is private, so it is set by reflection; renaming the field makes
        // getDeclaredField throw NoSuchFieldException here.
        Field field = PlaceOfferDialogPresenterImp.class.getDeclaredField("mAdvert");
        field.setAccessible(true);
        field.set(presenter, advert);

        // Each row holds the input, the expected title and the expected body. The too-low body
        // quotes the reserve 100, and the too-high body quotes the advert's price string. 99.50
        // gets the invalid-input error even though it is also under the reserve, so the format
        // check runs before the bound checks.
        String[][] cases = {
                {"", res.getString(R.string.error_empty_field), res.getString(R.string.body_offer_field_empty)},
                {"99", String.format(res.getString(R.string.offer_dialog_too_low_title), 99),
                        String.format(res.getString(R.string.offer_dialog_too_low_text), 100)},
                {"151", String.format(res.getString(R.string.offer_dialog_too_high_title), 151),
                        res.getString(R.string.offer_dialog_too_high_text, advert.getPriceString())},
                {"99.50", res.getString(R.string.title_offer_invalid_input), res.getString(R.string.body_offer_invalid_input)},
        };
        for (String[] c : cases) {
            calls.clear();
            presenter.attemptPostOffer(c[0], "message");
            // Passing c[0] as the assertion message names the failing input in the report.
            assertEquals(c[0], Arrays.asList(
                    "enableInputs[false]",
                    "setUpErrorState[" + c[1] + ", " + c[2] + "]",
                    "showError[true]",
                    "enableInputs[true]"), calls);
        }
    }
}
