/*
 * Implements meeting editing by wrapping each EventRepository call in an RxJava source. The source
 * runs the call only when subscribed and switches threads through the background scheduler
 * transformers from BaseEventCardInteractor. Nothing happens until something subscribes, and
 * exceptions from the repository reach the subscriber as onError. Deletion is supplied by
 * DeleteEventDelegateImpl, which is built over the same repository that the base class receives.
 */
package ru.gardetra.sbis.meeting.data.interactor.editmeeting

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.interactor.BaseEventCardInteractor
import ru.gardetra.sbis.meeting.data.interactor.DeleteEventDelegate
import ru.gardetra.sbis.meeting.data.interactor.DeleteEventDelegateImpl
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingType

/**
 * `repository` in the method bodies is the base class's property, the same EventRepository
 * instance handed to the deletion delegate.
 */
internal class EditMeetingInteractorImpl(
    command: EventReadCommand<EditMeetingModel>,
    repository: EventRepository
) : BaseEventCardInteractor<EditMeetingModel, EventRepository>(command, repository), EditMeetingInteractor,
    DeleteEventDelegate by DeleteEventDelegateImpl(repository) {

    /**
     * An exception or a null result from the repository ends the stream with onError instead of
     * being thrown at the caller.
     */
    override fun create(meetingType: MeetingType, startDate: Date, participants: List<UUID>): Observable<MeetingBase> =
        Observable.fromCallable {
            repository.create(
                meetingType,
                startDate,
                participants
            )
        }.compose(getObservableBackgroundSchedulers())

    /**
     * There is no stream or scheduler here, so the repository call runs immediately on the
     * caller's thread.
     */
    override fun setDescription(meeting: MeetingBase, description: String?): MeetingBase =
        repository.setDescription(meeting, description)

    override fun removeParticipant(meeting: MeetingBase, profileId: UUID): Observable<MeetingBase> =
        Observable.fromCallable {
            // The single id is wrapped in a one-element list so that removing one participant goes
            // through the same repository call as bulk removal.
            repository.removeParticipants(meeting, arrayListOf(profileId))
        }.compose(getObservableBackgroundSchedulers())

    override fun removeParticipants(meeting: MeetingBase, profileIds: ArrayList<UUID>): Observable<MeetingBase> =
        Observable.fromCallable {
            repository.removeParticipants(meeting, profileIds)
        }.compose(getObservableBackgroundSchedulers())

    override fun resetParticipants(meeting: MeetingBase, profileIds: ArrayList<UUID>): Observable<MeetingBase> =
        Observable.fromCallable {
            repository.resetParticipants(meeting, profileIds)
        }.compose(getObservableBackgroundSchedulers())

    /**
     * The Completable discards whatever the repository returns and signals only success or error.
     */
    override fun negotiate(meeting: MeetingBase): Completable =
        Completable.fromAction {
            repository.negotiate(meeting)
        }
            .compose(getCompletableBackgroundSchedulers())

    /**
     * Saving persists the edited meeting through repository.update rather than a dedicated save
     * call.
     */
    override fun save(meeting: MeetingBase): Completable =
        Completable.fromAction {
            repository.update(meeting)
        }
            .compose(getCompletableBackgroundSchedulers())

    /**
     * A null roomId is passed to the repository unchanged.
     */
    override fun setRoom(meeting: MeetingBase, roomId: Long?): Observable<MeetingBase> =
        Observable.fromCallable {
            repository.setRoom(meeting, roomId)
        }
            .compose(getObservableBackgroundSchedulers())
}
