/*
 * Text meeting id, chosen by getMeetingTypeId when no UUID validates.
 */
package ru.gardetra.sbis.meetings_common

import kotlinx.parcelize.Parcelize

// Идентификатор в виде названия
@Parcelize
data class IdAsName(val name: String) : MeetingTypeId {
    override fun asString(): String = name
}
