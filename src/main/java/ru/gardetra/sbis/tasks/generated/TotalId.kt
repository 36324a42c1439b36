/*
 * Groups four identifiers for one item, and the defaults let TotalId() be built with no arguments.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
public data class TotalId(
    var uuid: UUID = UUID(0, 0),
    var extId: String = "",
    var cloudId: Long = 0,
    var type: String = ""
)
