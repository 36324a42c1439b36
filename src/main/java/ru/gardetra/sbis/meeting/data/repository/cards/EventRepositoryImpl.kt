/*
 * Implements EventRepository by forwarding each call to the IMeetingController from the provider
 * given to the base class, and returns the controller's result unchanged. The controller is
 * fetched with get() on every call rather than held in a field, and any SbisException it throws
 * reaches the caller. The optional additionalData is used only by read. Event subscriptions return
 * the controller's Subscription objects directly.
 */
package ru.gardetra.sbis.meeting.data.repository.cards

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.meeting.data.repository.EventBaseRepositoryImpl
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardAdditionalData
import ru.gardetra.sbis.meetings.generated.IMeetingController
import ru.gardetra.sbis.meetings.generated.MeetingAdditionalData
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings.generated.OnChangeIdCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingChangedCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingErrorCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * additionalData defaults to null; in that case read passes null to readMeeting instead of a
 * MeetingAdditionalData.
 */
internal class EventRepositoryImpl(
    meetingControllerProvider: DependencyProvider<IMeetingController>,
    private val additionalData: MeetingCardAdditionalData? = null
) : EventBaseRepositoryImpl(meetingControllerProvider), EventRepository {

    @Throws(SbisException::class)
    override fun negotiate(meeting: MeetingBase) {
        meetingController.get().negotiate(meeting)
    }

    @Throws(SbisException::class)
    override fun accept(entity: MeetingBase): MeetingBase {
        return meetingController.get().accept(entity)
    }

    @Throws(SbisException::class)
    override fun reject(meeting: MeetingBase): MeetingBase {
        return meetingController.get().reject(meeting)
    }

    @Throws(SbisException::class)
    override fun cancel(entity: MeetingBase): MeetingBase {
        return meetingController.get().cancel(entity)
    }

    @Throws(SbisException::class)
    override fun inform(meeting: MeetingBase): MeetingBase {
        return meetingController.get().inform(meeting)
    }

    @Throws(SbisException::class)
    override fun informed(meeting: MeetingBase): MeetingBase {
        return meetingController.get().informed(meeting)
    }

    @Throws(SbisException::class)
    override fun finish(meeting: MeetingBase): MeetingBase {
        return meetingController.get().finish(meeting)
    }

    override fun markAsRead(notificationUuid: UUID) {
        meetingController.get().markAsRead(notificationUuid)
    }

    @Throws(SbisException::class)
    override fun addParticipants(meeting: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase {
        return meetingController.get().addParticipants(meeting, profileIds)
    }

    @Throws(SbisException::class)
    override fun removeParticipants(meeting: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase {
        return meetingController.get().removeParticipants(meeting, profileIds)
    }

    @Throws(SbisException::class)
    override fun setRoom(meeting: MeetingBase, roomId: Long?): MeetingBase {
        return meetingController.get().setRoom(meeting, roomId)
    }

    @Throws(SbisException::class)
    override fun setResult(meeting: MeetingBase, result: String?): MeetingBase {
        return meetingController.get().setResult(meeting, result)
    }

    @Throws(SbisException::class)
    override fun setAgendaResult(meeting: MeetingBase, agendaId: UUID, result: String?): MeetingBase {
        return meetingController.get().setAgendaResult(meeting, agendaId, result)
    }

    override fun setDescription(meeting: MeetingBase, description: String?): MeetingBase {
        return meetingController.get().setDescription(meeting, description)
    }

    override fun getMeetingByShortName(shortName: String, meetingType: MeetingType): MeetingBase? {
        return meetingController.get().getMeetingByShortName(shortName, meetingType)
    }

    @Throws(SbisException::class)
    override fun resetParticipants(meeting: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase {
        return meetingController.get().resetParticipants(meeting, profileIds)
    }

    override fun create(meetingType: MeetingType, startDate: Date, participantIds: List<UUID>): MeetingBase? {
        // The interface accepts any List, but the controller is called with an ArrayList, so the
        // ids are copied into a new one; an empty list becomes an empty ArrayList.
        return meetingController.get().create(meetingType, startDate, ArrayList(participantIds))
    }

    override fun subscribeChangeIdEvent(callback: OnChangeIdCallback): Subscription {
        // Each call subscribes the given callback and returns that Subscription; this class keeps
        // no record of earlier subscriptions.
        return meetingController.get().onChangeId().subscribe(callback)
    }

    /**
     * This method and the next override members of the base repository and follow the same pattern
     * for meeting-change and meeting-error events.
     */
    override fun subscribeMeetingChangedEvent(callback: OnMeetingChangedCallback): Subscription {
        return meetingController.get().onMeetingChanged().subscribe(callback)
    }

    override fun subscribeMeetingErrorEvent(callback: OnMeetingErrorCallback): Subscription {
        return meetingController.get().onMeetingError().subscribe(callback)
    }

    /**
     * Builds MeetingAdditionalData from the card's startDate, endDate and isPublished, in that
     * order, only when additionalData is set; the result is null when the controller finds no
     * meeting.
     */
    override fun read(uuid: UUID): MeetingBase? =
        meetingController.get().readMeeting(uuid, additionalData?.let {
            MeetingAdditionalData(it.startDate, it.endDate, it.isPublished)
        })
}
