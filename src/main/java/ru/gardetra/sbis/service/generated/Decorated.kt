package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Describes collection decorator
 *
 * @param VIEW_MODEL view model type
 * @param VIEW_MODEL_ID view model id type
 */
@Keep
data class Decorated<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID, >(
    var isExpanded: Boolean = false,
    var isMarked: Boolean = false,
    var isSelected: SelectionStatus = SelectionStatus.SET,
    var nodeType: Boolean? = null,
    var level: Long = 0,
    var subLevel: Boolean = false,
    var stub: MoreButton? = null,
    var origin: VIEW_MODEL? = null,
)
