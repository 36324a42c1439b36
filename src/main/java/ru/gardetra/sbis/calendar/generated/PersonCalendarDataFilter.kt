package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

/**
 * Only personUuid is required; time defaults to null when omitted.
 */
@Keep
data class PersonCalendarDataFilter (
    /**
     * Идентификатор участника, относительно которого происходит получение данных о событиях
     */
    var personUuid: UUID,

    var time: Date? = null
)
