/*
 * Holds one list row's data object along with its checkbox visibility, selection and
 * first-animation flags. All fields are mutable so a row can be updated in place, and cloneParams
 * copies all five fields into another instance.
 */
package com.zenrerio.adverts.models

data class RecyclerViewCheckboxModel<T>(
    var dataObject: T? = null,
    var checkboxInitiallyVisible: Boolean = false,
    var checkboxCurrentlyVisible: Boolean = false,
    var selected: Boolean = false,
    var initialAnimationFinished: Boolean = false
) {

    /**
     * Does nothing when destination is null, and dataObject is assigned by reference.
     */
    fun cloneParams(destination: RecyclerViewCheckboxModel<T>?) {
        destination?.dataObject = dataObject
        destination?.checkboxInitiallyVisible = checkboxInitiallyVisible
        destination?.checkboxCurrentlyVisible = checkboxCurrentlyVisible
        destination?.selected = selected
        destination?.initialAnimationFinished = initialAnimationFinished
    }
}
