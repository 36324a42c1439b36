/*
 * Holds one meeting entry of a cloud registry list as a mutable data class with no behaviour of
 * its own. Only id must be given; type and state default to MEETING and DRAFT, and every other
 * property defaults to null, so an absent value reads as null. Equality, hashCode and copy cover
 * all constructor properties, including the contents of the three lists.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming the class. Because every property is a var,
 * changing one after an instance is placed in a hash-based set or map changes its hashCode and
 * breaks later lookups.
 */
@Keep
data class MeetingCloudRegistryListModel(
    var id: UUID,
    var name: String? = null,
    var type: CloudMeetingType = CloudMeetingType.MEETING,
    var state: CloudMeetingState = CloudMeetingState.DRAFT,
    var participationType: ParticipationType? = null,
    var responsible: UUID? = null,
    var author: UUID? = null,
    var meetingMember: Boolean? = null,
    var shortName: String? = null,
    var descriptionText: String? = null,
    var descriptionJson: String? = null,
    var extraSearchInfo: String? = null,
    var createDate: Date? = null,
    var dateTimeStart: Date? = null,
    var dateTimeEnd: Date? = null,
    var dateTimeModify: Date? = null,
    var dateTimeSort: Date? = null,
    var rights: CloudRegistryListRights? = null,
    var result: String? = null,
    var sbisDiskFolder: String? = null,
    var recordFileFolder: String? = null,
    var shortLink: String? = null,
    var webLink: String? = null,
    var conferenceLink: String? = null,
    var isRegistrationClosed: Boolean? = null,
    var ticketPrice: Int? = null,
    var speakerFields: SpeakerFields? = null,
    var landing: String? = null,
    var periodicalString: String? = null,
    var participantsCount: Long? = null,
    var subscribersLimit: Long? = null,
    var address: String? = null,
    var room: UUID? = null,
    var roomName: String? = null,
    var groupInfo: CloudRegistryListGroup? = null,
    var candidateInfo: CloudCandidateInfo? = null,
    var contractorInfo: CloudContractorInfo? = null,
    var currentPhase: CloudRegistryListCurrentPhase? = null,
    var speakers: java.util.ArrayList<CloudRegistryListParticipant>? = null,
    var participants: java.util.ArrayList<CloudRegistryListParticipant>? = null,
    var agendas: java.util.ArrayList<CloudRegistryListAgenda>? = null,
    var meAsAParticipant: CloudReadParticipant? = null,
    var errorType: Long? = null
)
