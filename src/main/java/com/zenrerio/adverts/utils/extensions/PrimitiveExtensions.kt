package com.zenrerio.adverts.utils.extensions

import android.content.res.Resources
import android.util.TypedValue

/*
    Density independent pixels to whole pixels, e.g. 1dp on an xhdpi screen gives 2.
*/
fun Float.toPixels(resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics).toInt()
