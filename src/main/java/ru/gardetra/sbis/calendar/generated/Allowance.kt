/*
 * Date range tied to a document, with a type string and optional caption; both dates default to
 * year 0, January 1.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate
import java.util.UUID

@Keep
public data class Allowance(
    public var dateStart: LocalDate = LocalDate(0, 1, 1),
    public var dateEnd: LocalDate = LocalDate(0, 1, 1),
    public var docUuid: UUID? = null,
    public var docType: String = "",
    public var caption: EventCaption? = null
)
