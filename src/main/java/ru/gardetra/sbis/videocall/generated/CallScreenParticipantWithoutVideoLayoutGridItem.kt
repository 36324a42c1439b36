/*
 * Describes a grid tile for a participant shown without video, drawn from a photo, description,
 * gender, status icon and hold and activity flags.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CallScreenParticipantWithoutVideoLayoutGridItem(
    var participantId: UUID,
    var participantName: String = "",
    var descriptionText: String = "",
    var gender: PersonGender = PersonGender.MALE,
    var photoData: CallScreenParticipantPhotoData,
    var shouldShowPersonActivity: Boolean = false,
    var statusViewType: CallScreenParticipantStatusViewType? = null,
    var isOnHold: Boolean = false
)
