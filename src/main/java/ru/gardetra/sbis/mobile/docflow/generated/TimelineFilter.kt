/*
 * Groups cloudId, uuid, extId and type, all required, with objectNameForView defaulting to an
 * empty string.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class TimelineFilter (
    var cloudId: Long,
    var uuid: UUID,
    var extId: String,
    var type: String,
    var objectNameForView: String = "",
)
