/*
 * Holds one state inspection record: numbers default to zero, names to empty strings, and guid and
 * both codes to null.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class StateInspection(
    var identifier: Int = 0,
    var guid: UUID? = null,
    var code: String? = null,
    var extraCode: String? = null,
    var type: Int = 0,
    var shortName: String = "",
    var name: String = ""
)
