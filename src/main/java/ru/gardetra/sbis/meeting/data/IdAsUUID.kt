/*
 * Parcelable webinar id wrapping a UUID resolved from the card.
 */
package ru.gardetra.sbis.meeting.data

import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class IdAsUUID(val id: UUID) : WebinarTypeId() {

    override fun describeContents() = 0
}
