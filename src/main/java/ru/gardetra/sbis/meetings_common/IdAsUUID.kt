/*
 * Meeting id holding a UUID; asString returns its standard string form.
 */
package ru.gardetra.sbis.meetings_common

import kotlinx.parcelize.Parcelize
import java.util.UUID

// Идентификатор в виде UUID
@Parcelize
data class IdAsUUID(val id: UUID) : MeetingTypeId {
    override fun asString(): String = id.toString()
}
