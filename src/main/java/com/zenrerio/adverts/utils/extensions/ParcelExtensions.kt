package com.zenrerio.adverts.utils.extensions

import android.os.Parcel

/*
    Booleans travel as a byte, 1 or 0.
*/
fun Parcel.readBoolean(): Boolean = readByte() != 0.toByte()

fun Parcel.writeBoolean(value: Boolean) = writeByte(if (value) 1 else 0)
