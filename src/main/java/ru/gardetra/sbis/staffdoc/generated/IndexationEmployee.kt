/*
 * Holds one employee's indexation data: identity and photo, position and department, rates, and
 * current and previous sums.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Only personUuid must be supplied; text fields default to empty strings and numeric fields to
 * null.
 */
@Keep
data class IndexationEmployee(
    var personUuid: UUID,
    var name: String = "",
    var photoId: String? = null,
    var photoUrl: String? = null,
    var personDecoration: PersonDecoration? = null,
    var position: String = "",
    var department: String = "",
    var indexationRate: Double? = null,
    var rate: Double? = null,
    var sum: Double? = null,
    var sumPrevious: Double? = null
)
