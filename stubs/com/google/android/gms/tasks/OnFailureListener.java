package com.google.android.gms.tasks;

/** Stand-in for Play services' OnFailureListener (was obfuscated com.google.android.gms.b.b_2). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
