/*
 * Holds one meeting record as a Kotlin data class whose only required value is id, with every
 * other property given a default. The non-null defaults are an empty name, type MEETING, state
 * DRAFT and participation OFFLINE; all remaining properties start as null. A null list means no
 * value was set, which is not the same as an empty list. Because the class is a data class,
 * equals, hashCode, copy and the componentN functions are built from all the constructor
 * properties. Every property is a var, so changing one after the object is stored in a hash-based
 * set or used as a map key changes its hash and can make it unfindable.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class MeetingCloudReadForMobileModel(

	var id: java.util.UUID,

	var name: String = "",

	var type: CloudMeetingType = CloudMeetingType.MEETING,

	var state: CloudMeetingState = CloudMeetingState.DRAFT,

	var participationType: ParticipationType = ParticipationType.OFFLINE,

	var shortName: String? = null,

	var author: java.util.UUID? = null,

	var responsible: java.util.UUID? = null,

	var descriptionText: String? = null,

	var descriptionJson: String? = null,

	var extraSearchInfo: String? = null,

	var createDate: java.util.Date? = null,

	var dateTimeStart: java.util.Date? = null,

	var dateTimeEnd: java.util.Date? = null,

	var dateTimeModify: java.util.Date? = null,

	var dateTimeSort: java.util.Date? = null,

	var permissionLevel: Long? = null,

	var result: String? = null,

	var shortLink: String? = null,

	var webLink: String? = null,

	var videocallLink: String? = null,

	var sbisDiskFolder: String? = null,

	var recordFileFolder: String? = null,

	var informationPhaseIsActive: Boolean? = null,

	var isRead: Boolean? = null,

	var isRegistrationClosed: Boolean? = null,

	var paidParticipation: Boolean? = null,

	var hasTicket: Boolean? = null,

	var participantsCount: Long? = null,

	var subscribersLimit: Long? = null,

	var meetingVideo: String? = null,

	var meetingVideoReady: Boolean? = null,

	var webinarTranslationState: WebinarTranslationState? = null,

	var webinarToken: java.util.UUID? = null,

	var landing: String? = null,

	var periodicalString: String? = null,

	var isDeleted: Boolean? = null,

	var address: String? = null,

	var addressLatitude: Double? = null,

	var addressLongitude: Double? = null,

	var speakerFields: SpeakerFields? = null,

	var room: java.util.UUID? = null,

	var roomName: String? = null,

	var candidateInfo: CloudCandidateInfo? = null,

	var contractorInfo: CloudContractorInfo? = null,

	var groupInfo: CloudRegistryListGroup? = null,

	var tasks: java.util.ArrayList<java.util.UUID>? = null,

	var agendas: java.util.ArrayList<CloudReadForMobileAgenda>? = null,

	var speakers: java.util.ArrayList<CloudRegistryListParticipant>? = null,

	var participants: java.util.ArrayList<CloudRegistryListParticipant>? = null,

	var contacts: java.util.ArrayList<CloudRegistryListParticipant>? = null,

	var organizers: java.util.ArrayList<CloudRegistryListOrganizer>? = null,

	var meAsAParticipant: CloudReadParticipant? = null,

	var errorType: Long? = null

)
