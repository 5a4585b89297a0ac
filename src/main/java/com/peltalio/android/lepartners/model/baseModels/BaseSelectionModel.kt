/*
 * Abstract base for selectable items: toggleable selection flag, plus fixed id and title.
 */
package com.peltalio.android.lepartners.model.baseModels

abstract class BaseSelectionModel {
    abstract var isSelected: Boolean
    abstract val id: String
    abstract val title: String
}
