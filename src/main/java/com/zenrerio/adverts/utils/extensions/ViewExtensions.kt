/*
 * Shows, hides and fades views and toggles the soft keyboard; the fades move visibility between
 * VISIBLE and GONE and end with alpha at 1, so visible(true) later shows an opaque view.
 */
package com.zenrerio.adverts.utils.extensions

import android.content.Context
import android.support.v4.app.Fragment
import android.view.View
import android.view.inputmethod.InputMethodManager

private const val FADE_DURATION = 200L

/*
    Shows the view, or removes it from the layout.
*/
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.fadeIn() {
    // A view already fully shown returns here, so it does not flash back to transparent.
    if (visibility == View.VISIBLE && alpha == 1f) return
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(FADE_DURATION).setListener(null)
}

fun View.fadeOut() {
    if (visibility != View.VISIBLE) return
    animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // Focus comes first because the input method shows the keyboard for the focused view.
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()

fun Fragment.showKeyboard(view: View) = view.showKeyboard()
