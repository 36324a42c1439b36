package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.UUID
import org.joda.time.LocalDate

/**
 * Командировка.
 */
@Keep
data class BusinessTrip(
    var dateStart: LocalDate = LocalDate(0, 1, 1),
    var dateEnd: LocalDate = LocalDate(0, 1, 1),
    var docUuid: UUID? = null,
    var docType: String = "",
    var caption: EventCaption? = null
)
