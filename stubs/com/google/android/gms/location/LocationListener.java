package com.google.android.gms.location;

import android.location.Location;

/** Stand-in for Play services' LocationListener (was obfuscated com.google.android.gms.location.c_2). */
public interface LocationListener {
    void onLocationChanged(Location location);
}
