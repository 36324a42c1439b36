/*
 * Carries an event's type, plus an optional UUID and message that both default to null.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class PersonCardEventData (
    var type: PersonCardEventType,
    var uuid: UUID? = null,
    var message: String? = null
)
