package com.zenrerio.adverts.screens.ad.placement;

import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;

import java.util.Collection;

/**
 * Ad placement step that lists the ad's detail fields, built one by one from the form options.
 */
public interface AdPlacementDetailsScreen extends FragmentScreen, NetworkScreen {

    void displayVehicleLookupForm();

    void showTicketWarning(boolean ticketWarning);

    /**
     * Adds the field built for item; returns false when no field could be built for it.
     */
    boolean addFormField(Collection<AdPlacementFormOption> fields, AdPlacementFormOption item, boolean restore);

    void removeAutoForm(String key);

    void restoreAutoForm(String key);

    void addDividerView();

    void displayDialog(String title, String message);

    /**
     * Dialog with two buttons; the clicked button comes back with requestCode.
     */
    void displayDialog(String title, String message, String positive, String negative, int requestCode);

    void updateFormFields();

    boolean validateForm();

    void submitForm();
}
