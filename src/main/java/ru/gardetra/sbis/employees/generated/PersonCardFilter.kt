/*
 * Selects a person card to fetch. Every field has a default, so PersonCardFilter() with no
 * arguments is valid.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class PersonCardFilter (
    var personUuid: UUID = UUID(0, 0),
    var organization: Long? = null,
    var config: PersonViewConfig? = null,
    var openType: OpenType = OpenType.PERSON_CARD
)
