/*
 * Calls the fragment's private validate by reflection on a fragment that is never attached, after
 * setting its location. setLocation is called with true for the county steps and with false for
 * the area step. The expected results show that validate passes when the location is untouched or
 * when the chosen county has an area, and that a newly chosen county drops the earlier area.
 */
package com.zenrerio.adverts.fragments.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrerio.adverts.api.responses.location.Location;

import java.lang.reflect.Method;

import org.junit.Test;

public class EditProfileFragmentTest {

    /**
     * getDeclaredMethod finds the private method, and setAccessible lets the test call it.
     */
    private static boolean validate(EditProfileFragment fragment) throws Exception {
        Method validate = EditProfileFragment.class.getDeclaredMethod("validate");
        validate.setAccessible(true);
        return (Boolean) validate.invoke(fragment);
    }

    @Test
    public void aNewCountyNeedsAnAreaOfItsOwn() throws Exception {
        EditProfileFragment fragment = new EditProfileFragment();
        // Leaving the location untouched always passes.
        assertTrue(validate(fragment));

        fragment.setLocation(new Location(1, "Dublin"), true);
        assertFalse(validate(fragment));

        fragment.setLocation(new Location(11, "Dublin 4"), false);
        assertTrue(validate(fragment));

        // Picking another county drops the area chosen for the previous one.
        fragment.setLocation(new Location(2, "Cork"), true);
        assertFalse(validate(fragment));
    }
}
