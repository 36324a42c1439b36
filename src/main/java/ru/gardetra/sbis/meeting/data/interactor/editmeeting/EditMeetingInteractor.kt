/*
 * Declares how a meeting is edited: created from a type, start date and participants, given new
 * participants, a description or a room, then saved or negotiated. Each edit yields the updated
 * MeetingBase, while save and negotiate only report completion.
 */
package ru.gardetra.sbis.meeting.data.interactor.editmeeting

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.meeting.data.interactor.DeleteEventDelegate
import ru.gardetra.sbis.meeting.data.interactor.EventCardInteractor
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingType

interface EditMeetingInteractor : EventCardInteractor<EditMeetingModel, EventRepository>, DeleteEventDelegate {
    /**
     * Starts from a meeting type, a start date and participant profile ids rather than an existing
     * MeetingBase.
     */
    fun create(meetingType: MeetingType, startDate: Date, participants: List<UUID>): Observable<MeetingBase>

    fun removeParticipant(meeting: MeetingBase, profileId: UUID): Observable<MeetingBase>

    fun removeParticipants(meeting: MeetingBase, profileIds: ArrayList<UUID>): Observable<MeetingBase>

    fun resetParticipants(meeting: MeetingBase, profileIds: ArrayList<UUID>): Observable<MeetingBase>

    fun save(meeting: MeetingBase): Completable

    fun negotiate(meeting: MeetingBase): Completable

    /**
     * This is the only edit that returns a plain value instead of a stream, so callers get the
     * changed meeting at once.
     */
    fun setDescription(meeting: MeetingBase, description: String?): MeetingBase

    fun setRoom(meeting: MeetingBase, roomId: Long?): Observable<MeetingBase>
}
