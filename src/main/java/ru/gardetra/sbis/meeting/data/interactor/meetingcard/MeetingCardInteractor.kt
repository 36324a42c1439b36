/*
 * Declares the actions on an opened meeting card: cancelling, finishing, informing, recording
 * meeting or agenda results, and finding a meeting by short name. It combines card loading with
 * the event-action and deletion delegates, and each action yields the resulting MeetingBase.
 */
package ru.gardetra.sbis.meeting.data.interactor.meetingcard

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.meeting.data.interactor.DeleteEventDelegate
import ru.gardetra.sbis.meeting.data.interactor.EventActionsDelegate
import ru.gardetra.sbis.meeting.data.interactor.EventCardInteractor
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingType

interface MeetingCardInteractor : EventCardInteractor<MeetingCardModel, EventRepository>, EventActionsDelegate,
    DeleteEventDelegate {

    fun cancel(entity: MeetingBase): Observable<MeetingBase>

    fun finish(meeting: MeetingBase): Observable<MeetingBase>

    fun informed(meeting: MeetingBase): Observable<MeetingBase>

    fun inform(meeting: MeetingBase): Observable<MeetingBase>

    fun getMeetingByShortName(shortName: String, meetingType: MeetingType): Observable<MeetingBase>

    /**
     * These two methods take only the meeting's UUID instead of a MeetingBase, so the
     * implementation must load the meeting itself. The result text may be null.
     */
    fun updateMeetingResult(meetingUUID: UUID, result: String?): Observable<MeetingBase>

    fun updateAgendaResult(meetingUUID: UUID, agendaId: UUID, result: String?): Observable<MeetingBase>
}
