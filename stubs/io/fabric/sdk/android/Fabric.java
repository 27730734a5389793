package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Fabric. with() starts nothing and sends nothing off this machine; it only notes the
 * kits in the local log.
 */
public class Fabric {
    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.d("Fabric", "kit " + kit.getClass().getSimpleName() + " kept on this machine");
        }
        return new Fabric();
    }
}
