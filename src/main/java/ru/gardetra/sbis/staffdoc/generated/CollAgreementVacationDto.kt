/*
 * Mutable record of a labelled event with a signed sum; every field starts null.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CollAgreementVacationDto(
    var eventDate: Date? = null,
    var eventLabel: String? = null,
    var sum: SumWithSign? = null
)
