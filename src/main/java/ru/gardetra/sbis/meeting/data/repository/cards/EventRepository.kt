/*
 * Declares the card-level meeting operations layered on the base event repository: status
 * transitions, participant edits, room, result, agenda result and description changes, lookup by
 * short name, creation and change-id subscription. Most mutating calls take the current
 * MeetingBase and return a MeetingBase, so a caller that wants the changed state should keep the
 * returned value rather than the argument.
 */
package ru.gardetra.sbis.meeting.data.repository.cards

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.meeting.data.repository.EventBaseRepository
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings.generated.OnChangeIdCallback
import ru.gardetra.sbis.platform.generated.Subscription

interface EventRepository : EventBaseRepository {
    /**
     * Unlike the other transitions, negotiate returns nothing, so the caller gets no updated
     * meeting back from it.
     */
    @Throws(SbisException::class)
    fun negotiate(meeting: MeetingBase)
    @Throws(SbisException::class)
    fun accept(entity: MeetingBase): MeetingBase
    @Throws(SbisException::class)
    fun reject(meeting: MeetingBase): MeetingBase
    @Throws(SbisException::class)
    fun cancel(entity: MeetingBase): MeetingBase
    @Throws(SbisException::class)
    fun inform(meeting: MeetingBase): MeetingBase
    @Throws(SbisException::class)
    fun informed(meeting: MeetingBase): MeetingBase
    @Throws(SbisException::class)
    fun finish(meeting: MeetingBase): MeetingBase
    /**
     * Takes a notification id rather than a meeting, and, like setDescription,
     * getMeetingByShortName and create, declares no SbisException.
     */
    fun markAsRead(notificationUuid: UUID)
    @Throws(SbisException::class)
    fun addParticipants(meeting: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase
    @Throws(SbisException::class)
    fun removeParticipants(meeting: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase
    @Throws(SbisException::class)
    fun resetParticipants(meeting: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase
    @Throws(SbisException::class)
    fun setRoom(meeting: MeetingBase, roomId: Long?): MeetingBase
    @Throws(SbisException::class)
    fun setResult(meeting: MeetingBase, result: String?): MeetingBase
    @Throws(SbisException::class)
    fun setAgendaResult(meeting: MeetingBase, agendaId: UUID, result: String?): MeetingBase
    fun setDescription(meeting: MeetingBase, description: String?): MeetingBase
    /**
     * Both this lookup and create return a nullable MeetingBase, so callers must handle the case
     * where no meeting comes back.
     */
    fun getMeetingByShortName(shortName: String, meetingType: MeetingType): MeetingBase?
    fun create(meetingType: MeetingType, startDate: Date, participantIds: List<UUID>): MeetingBase?
    fun subscribeChangeIdEvent(callback: OnChangeIdCallback): Subscription
}
