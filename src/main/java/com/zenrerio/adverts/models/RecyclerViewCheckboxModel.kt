package com.zenrerio.adverts.models

data class RecyclerViewCheckboxModel<T>(
    var dataObject: T? = null,
    var isCheckboxInitiallyVisible: Boolean = false,
    var isCheckboxCurrentlyVisible: Boolean = false,
    var isSelected: Boolean = false,
    var isInEditMode: Boolean = false
) {

    /**
     * Copies every field onto destination, and does nothing when destination is null. The
     * dataObject reference is shared between both models, not copied.
     */
    fun cloneParams(destination: RecyclerViewCheckboxModel<T>?) {
        destination?.dataObject = dataObject
        destination?.isCheckboxInitiallyVisible = isCheckboxInitiallyVisible
        destination?.isCheckboxCurrentlyVisible = isCheckboxCurrentlyVisible
        destination?.isSelected = isSelected
        destination?.isInEditMode = isInEditMode
    }
}
