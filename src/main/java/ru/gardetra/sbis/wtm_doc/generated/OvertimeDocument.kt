/*
 * Mutable holder pairing an RpDocument with overtime dates, note, time-off flag and optional
 * label.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.docflow.generated.RpDocument

@Keep
data class OvertimeDocument (
    var rpDocument: RpDocument,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var note: String = "",
    var onAccountOfTimeOff: Boolean = false,
    var label: Label? = null
)
