/*
 * Mutable holder for a Long entity id and two string ids.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

@Keep
data class ValidationField(
    var entityId: Long = 0L,
    var fieldId: String = "",
    var componentId: String = ""
)
