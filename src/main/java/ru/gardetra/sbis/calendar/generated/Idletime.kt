package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/*
 * ВНИМАНИЕ! Этот код сгенерирован. Править руками запрещено
 */

@Keep
data class Idletime (
        var dateTimeStart: Date,
        var dateTimeEnd: Date,
        var dayEvent: Boolean = false,
        var docUuid: UUID? = null,
        var docType: String = "",
        var caption: EventCaption? = null)
