/*
 * Implements the meeting card actions by running each EventRepository call inside
 * Observable.fromCallable. The work starts only on subscription and is moved onto the background
 * schedulers from BaseEventCardInteractor. Event actions and deletion are delegated to
 * implementations built over the same repository. Result updates are done in two steps: the
 * meeting is loaded from the repository cache by UUID, then the result is written into it.
 */
package ru.gardetra.sbis.meeting.data.interactor.meetingcard

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.interactor.BaseEventCardInteractor
import ru.gardetra.sbis.meeting.data.interactor.DeleteEventDelegate
import ru.gardetra.sbis.meeting.data.interactor.DeleteEventDelegateImpl
import ru.gardetra.sbis.meeting.data.interactor.EventActionsDelegate
import ru.gardetra.sbis.meeting.data.interactor.EventActionsDelegateImpl
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingType

/**
 * Both delegates receive the constructor's repository, the same instance the base class holds and
 * the method bodies use.
 */
internal class MeetingCardInteractorImpl(
    command: EventReadCommand<MeetingCardModel>,
    repository: EventRepository
) : BaseEventCardInteractor<MeetingCardModel, EventRepository>(command, repository),
    MeetingCardInteractor, EventActionsDelegate by EventActionsDelegateImpl(repository),
    DeleteEventDelegate by DeleteEventDelegateImpl(repository) {

    override fun cancel(entity: MeetingBase): Observable<MeetingBase> =
        Observable.fromCallable { repository.cancel(entity) }.compose(getObservableBackgroundSchedulers())

    override fun finish(meeting: MeetingBase): Observable<MeetingBase> =
        Observable.fromCallable {
            repository.finish(meeting)
        }
            .compose(getObservableBackgroundSchedulers())

    override fun getMeetingByShortName(shortName: String, meetingType: MeetingType): Observable<MeetingBase> =
        Observable.fromCallable {
            repository.getMeetingByShortName(shortName, meetingType)
        }
            .compose(getObservableBackgroundSchedulers())

    override fun inform(meeting: MeetingBase): Observable<MeetingBase> =
        Observable.fromCallable { repository.inform(meeting) }
            .compose(getObservableBackgroundSchedulers())

    override fun informed(meeting: MeetingBase): Observable<MeetingBase> =
        Observable.fromCallable { repository.informed(meeting) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * The cache read and the write both run inside the callable, so both happen on the background
     * scheduler and not on the caller's thread.
     */
    override fun updateMeetingResult(meetingUUID: UUID, result: String?): Observable<MeetingBase> =
        Observable.fromCallable {
            updateResult(meetingUUID, result)
        }
            .compose(getObservableBackgroundSchedulers())

    override fun updateAgendaResult(meetingUUID: UUID, agendaId: UUID, result: String?): Observable<MeetingBase> =
        Observable.fromCallable {
            updateResult(
                meetingUUID,
                agendaId,
                result
            )
        }
            .compose(getObservableBackgroundSchedulers())

    /**
     * The meeting is read from the repository cache and handed to setResult, and the meeting
     * returned is what subscribers receive. For example, updateMeetingResult(id, null) loads the
     * cached meeting for id and passes null to setResult.
     */
    private fun updateResult(meetingUUID: UUID, result: String?): MeetingBase {
        val base = repository.readFromCache(meetingUUID)
        return repository.setResult(base, result)
    }

    /**
     * This overload also takes an agenda id and does the same cache read, but writes the result to
     * that agenda item through setAgendaResult.
     */
    private fun updateResult(meetingUUID: UUID, agendaId: UUID, result: String?): MeetingBase {
        val base = repository.readFromCache(meetingUUID)
        return repository.setAgendaResult(base, agendaId, result)
    }
}
