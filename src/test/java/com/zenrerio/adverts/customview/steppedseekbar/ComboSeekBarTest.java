/*
 * Builds a stepped seek bar from an ordered map of labels to metres and checks how positions map
 * to entries. The bar has one position per entry, counted from zero. The previously selected entry
 * stays null until a position is chosen, by progress, by value or by selection.
 */
package com.zenrerio.adverts.customview.steppedseekbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComboSeekBarTest {

    private ComboSeekBar radiusBar() {
        // LinkedHashMap keeps insertion order, and that order gives the positions: 1km is 0, 5km
        // is 1, 10km is 2.
        LinkedHashMap<String, Integer> steps = new LinkedHashMap<>();
        steps.put("1km", 1000);
        steps.put("5km", 5000);
        steps.put("10km", 10000);
        ComboSeekBar bar = new ComboSeekBar(RuntimeEnvironment.application);
        bar.setAdapter(steps);
        return bar;
    }

    @Test
    public void oneStepPerEntryAndNothingSelectedUntilAStepIs() {
        ComboSeekBar bar = radiusBar();
        // Three entries give positions 0 to 2, so the maximum is 2.
        assertEquals(2, bar.getMax());
        assertNull(bar.getPrevSelected());

        bar.setProgress(1);
        assertEquals(1, bar.getSelectedPosition());
        assertEquals("5km", bar.getPrevSelected().getKey());
        assertEquals(5000, (int) bar.getPrevSelected().getValue());
    }

    @Test
    public void setByValuePicksTheNearestStep() {
        ComboSeekBar bar = radiusBar();
        bar.setByValue(10000);
        assertEquals(2, bar.getSelectedPosition());
        bar.setByValue(4000);
        // 4000 is 3000 from 1000, 1000 from 5000 and 6000 from 10000, so position 1 is the
        // nearest.
        assertEquals(1, bar.getSelectedPosition());
        bar.setByValue(3000);   // as near to 1km as to 5km: the first wins
        assertEquals(0, bar.getSelectedPosition());
        bar.setSelection(2);
        assertEquals(10000, (int) bar.getPrevSelected().getValue());
    }
}
