/*
 * Maps field names to JSON keys for Gson by dropping a leading m that comes before a capital
 * letter, then splitting camel case with underscores and lower-casing the result.
 */
package com.zenrerio.adverts.api.retrofit

import com.zenrerio.adverts.utils.extensions.plusAssign
import com.google.gson.FieldNamingStrategy

import java.lang.reflect.Field
import java.util.Locale

class AdvertsFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(f: Field): String {
        var name: String = f.name
        if (name.length > 1) {
            // For example, mLastOnline becomes LastOnline and then last_online. A name of one
            // character is returned unchanged.
            if (name[0] == 'm' && Character.isUpperCase(name[1]))
                name = name.substring(1)

            name = separateCamelCase(name, "_").lowercase(Locale.ENGLISH)
        }
        return name
    }

    private fun separateCamelCase(name: String, separator: String): String {
        val s = StringBuilder()
        for (i in name.indices) {
            val c = name[i]
            // The isNotEmpty check keeps a leading capital from producing a leading underscore.
            if (Character.isUpperCase(c) && s.isNotEmpty()) s += separator
            s += c
        }
        return s.toString()

    }
}
