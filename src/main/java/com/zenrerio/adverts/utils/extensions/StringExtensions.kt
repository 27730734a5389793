/*
 * Helpers that turn raw strings into display text, treat blank text as absent, and let a
 * StringBuilder be appended to with +=.
 */
package com.zenrerio.adverts.utils.extensions

import android.os.Build
import android.text.Html

import com.zenrerio.adverts.models.Entities

/*
    Remove decimal parts if they only contain zeros.
*/
fun String.removeZeroDecimals(): String {
    val replaceString = "\\."
    // The regex is a literal dot, so "12.00" splits into ["12", "00"] and returns "12", while
    // "12.50" or "1.2.0" come back unchanged.
    val arrayOfPrice = replaceString.toRegex().split(this)

    if (arrayOfPrice.size == 2 && ("00" == arrayOfPrice[1] || "0" == arrayOfPrice[1])) {
        return arrayOfPrice[0]
    }

    return this
}

fun String.convertToFirstLetterCapsCase(): String {
    if (!isBlank()) {
        // The blank check keeps this[0] from failing on "". For example, "hELLO" becomes "Hello".
        return Character.toUpperCase(this[0]).toString() + this.substring(1, this.length).lowercase()
    }

    return this
}

/*
    Convert the html into plain text, keeping line breaks
*/
fun String.escapeHtml(): String {
    // Newlines are turned into breaks first, because HTML parsing would otherwise fold them into
    // spaces.
    val convertedString: String = this.replace("\n", "<br />")

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(convertedString, Html.FROM_HTML_MODE_LEGACY).toString()
    }
    else {
        Html.fromHtml(convertedString).toString()
    }
}

fun String.escapeHtmlEntities(): String {
    return Entities.HTML40.unescape(this)
}

fun String?.safeUrl(): String? {
    // Null, empty and whitespace-only values all give null.
    return if (this != null && !this.isBlank()) {
        this
    } else {
        null
    }
}

fun CharSequence?.isNotNullOrBlank(): Boolean {
    return this != null && !this.isBlank()
}

operator fun StringBuilder.plusAssign(string: CharSequence) {
    append(string)
}

operator fun StringBuilder.plusAssign(char: Char) {
    append(char)
}
