/*
 * Holds one meeting's fields in a mutable data class; only id and startTimeDate lack defaults, so
 * every construction must supply them, while lists start empty and text fields start blank or
 * null.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Keep stops shrinking from removing or renaming the class; copy() is shallow, so a copy shares
 * these ArrayList instances with its source.
 */
@Keep
data class MeetingRegistryViewModel(
    var id: UUID,
    var type: MeetingType = MeetingType.CONFERENCE,
    var title: String = "",
    var subtitle: String? = null,
    var startTime: String = "",
    var startTimeDate: Date,
    var duration: String = "",
    var status: MeetingStatus = MeetingStatus.PASSED,
    var link: String? = null,
    var videocallLink: String? = null,
    var periodical: String? = null,
    var room: String? = null,
    var body: String? = null,
    var bodyJson: String? = null,
    var participantsCount: Int = 0,
    var participantsIds: ArrayList<UUID> = arrayListOf(),
    var participantsNames: String? = null,
    var participantsPhotoData: ArrayList<ParticipantPhotoData> = arrayListOf(),
    var speaker: MeetingSpeakerViewModel? = null,
    var result: String? = null,
    var landing: MeetingRegistryLanding? = null,
    var menuItems: ArrayList<MeetingFeedCellMenuItem> = arrayListOf(),
    var participationButton: MeetingParticipationButton = MeetingParticipationButton.PARTICIPATING
)
