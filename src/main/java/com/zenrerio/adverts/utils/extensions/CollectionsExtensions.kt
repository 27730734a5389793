package com.zenrerio.adverts.utils.extensions

import com.google.gson.Gson

/*
    True for a null or an empty collection.
*/
fun <T> Collection<T>?.isNullOrBlank(): Boolean = this == null || this.isEmpty()

/*
    The collection as a JSON array, e.g. listOf("12") gives ["12"].
*/
fun <T> Collection<T>.convertToJsonString(): String = Gson().toJson(this)

/*
    True for a collection that holds at least one element.
*/
fun <T> Collection<T>?.isNotNullOrBlank(): Boolean = this != null && this.isNotEmpty()
