package com.zenrerio.adverts.utils.extensions

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/*
    Picasso refuses an empty path, so a null or blank url loads nothing and the request shows its
    placeholder instead of throwing.
*/
fun Picasso.safeLoad(url: String?): RequestCreator = load(url.safeUrl())
