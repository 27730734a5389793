package com.zenrerio.adverts.utils.extensions

import android.content.Intent

/*
    The string list extra, or an empty list when the intent has none.
*/
fun Intent.getStringArrayListExtraWithDefault(name: String): ArrayList<String> =
        getStringArrayListExtra(name) ?: ArrayList()
