/*
 * Start and end dates plus document id, type and caption; only the two dates lack defaults.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class Truancy(
    var dateTimeStart: Date,
    var dateTimeEnd: Date,
    var dayEvent: Boolean = false,
    var docUuid: UUID? = null,
    var docType: String = "",
    var caption: EventCaption? = null
)
