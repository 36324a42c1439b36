package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Describes collection decorator of a view model without identifier
 *
 * @param VIEW_MODEL view model type
 */
@Keep
data class DecoratedItem<VIEW_MODEL>(
    var isExpanded: Boolean = false,
    var isMarked: Boolean = false,
    var isSelected: SelectionStatus = SelectionStatus.SET,
    var nodeType: Boolean? = null,
    var level: Long = 0,
    var subLevel: Boolean = false,
    var stub: MoreButton? = null,
    var origin: VIEW_MODEL? = null,
)
