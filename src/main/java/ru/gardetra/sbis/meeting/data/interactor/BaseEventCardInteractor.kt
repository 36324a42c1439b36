/*
 * Implements the event card interactor by forwarding every call to the injected EventReadCommand.
 * The repository property is only held for callers and subclasses; no method here reads it.
 */
package ru.gardetra.sbis.meeting.data.interactor

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.repository.EventBaseRepository
import ru.gardetra.sbis.meeting.data.vm.base.EventCardModel
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.OnChangeIdCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingChangedCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingErrorCallback
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор карточки события встречи
 */
abstract class BaseEventCardInteractor<T : EventCardModel<*>,
        REPOSITORY : EventBaseRepository> (
    override val command: EventReadCommand<T>,
    override val repository: REPOSITORY
) : BaseInteractor(), EventCardInteractor<T, REPOSITORY> {

    /**
     * Delegates to the command's map, which wraps the entity in a one-item stream.
     */
    override fun map(entity: MeetingBase): Observable<T> = command.map(entity)

    /**
     * The result is whatever the command's inherited refresh emits for this UUID.
     */
    override fun readCached(eventUUID: UUID): Observable<T> = command.refresh(eventUUID)

    /**
     * The command casts its own repository, not this interactor's repository property. That
     * repository must implement EventRepository here and MeetingEventSubscribeManager for the next
     * two methods.
     */
    override fun setChangeIdCallback(callback: OnChangeIdCallback): Observable<Subscription> =
        command.setChangeIdCallback(callback)

    /**
     * Fails through onError if the command's repository is not a MeetingEventSubscribeManager.
     */
    override fun setMeetingChangedCallback(callback: OnMeetingChangedCallback): Observable<Subscription> =
        command.setMeetingChangedCallback(callback)

    /**
     * Same cast and failure path as the meeting-changed subscription.
     */
    override fun setMeetingErrorCallback(callback: OnMeetingErrorCallback): Observable<Subscription> =
        command.setMeetingErrorCallback(callback)
}
