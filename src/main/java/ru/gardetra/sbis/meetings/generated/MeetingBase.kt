/*
 * Holds one meeting's data as a single mutable record: plain text, dates, permission flags, enum
 * states, related participants, companies, tasks and agendas. It has no logic of its own, so every
 * value is whatever the code that fills it sets. Only id and referenceId lack defaults, so every
 * construction must pass both.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.tasks.generated.TaskModel
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Keep stops code shrinkers from removing or renaming the class and its members. Being a data
 * class, equals, hashCode and copy use every constructor property. Because all of them are var,
 * changing one after the object is in a hash-based set or map breaks lookups. Each list default is
 * a new empty ArrayList for each instance, but copy shares the same lists. The count fields and
 * numberOfParticipants are stored apart from the lists, and nothing here keeps them matched to the
 * list sizes.
 */
@Keep
data class MeetingBase constructor(

    var id: UUID, var name: String = "",

    var fullDescription: String = "", var descriptionJson: String = "",

    var type: MeetingType = MeetingType.CONFERENCE, var state: MeetingState = MeetingState.CREATED,

    var dateTimeStart: Date? = null, var dateTimeModify: Date? = null,

    var dateTimeEnd: Date? = null, var webLink: String = "",

    var videocallLink: String = "", var result: String = "",

    var sbisDiskFolder: String = "", var recordFileFolder: String? = null,

    var canEdit: Boolean = false, var canFinish: Boolean = false,

    var canDelete: Boolean = false, var canManageResult: Boolean = false,

    var canManageRoom: Boolean = false, var periodicalString: String = "",

    var webinarRecordedPreviewLink: String = "",
    var webinarRecordedVideoLink: String = "",
    var webinarQualityAssessment: WebinarQualityAssessment = WebinarQualityAssessment.NONE,

    var webinarTranslationState: WebinarTranslationState = WebinarTranslationState.WAITING,

    var webinarToken: UUID = UUID(0L, 0L), var numberOfParticipants: Long = 0L,

    var referenceId: UUID,

    var room: Room? = null,
    var group: Group? = null, var meAsAParticipant: Participant? = null,

    var meAsASpeaker: Participant? = null, var tasks: ArrayList<TaskModel> = ArrayList(),

    var taskUuids: ArrayList<UUID> = ArrayList(), var agendas: ArrayList<Agenda> = ArrayList(),

    var participants: ArrayList<Participant> = ArrayList(),

    var speakers: ArrayList<Participant> = ArrayList(),

    var contacts: ArrayList<Participant> = ArrayList(),
    var interviewCandidate: Participant? = null, var companies: ArrayList<Company> = ArrayList(),

    var organizers: ArrayList<Organizer> = ArrayList(),

    var webinarHeader: WebinarHeader? = null,
    var address: MeetingAddress? = null, var buttonState: MeetingButtonState = MeetingButtonState.NONE,

    var speakerFields: SpeakerFields = SpeakerFields(),

    var countParticipants: Int = 0, var countSpeakers: Int = 0,

    var attachmentsCount: Int = 0, var landing: Landing = Landing(),

    var isRead: Boolean = false,
    var isRegistrationClosed: Boolean = false, var paidParticipation: Boolean = false,

    var dateTimeSort: String = "",
    var shortName: String = "", var meetingVideoData: MeetingVideoData? = null,

    var clientInfo: ClientInfo? = null)
