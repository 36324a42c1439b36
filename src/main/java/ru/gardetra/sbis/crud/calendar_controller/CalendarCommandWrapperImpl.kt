/*
 * Implements the calendar wrapper by holding the injected repository and commands, and turns
 * repository calls into RxJava streams passed through BaseInteractor's background scheduler
 * transformers. The two per-profile lookups follow the same steps: register an update callback,
 * enable it, then emit the current value if one exists, keeping whichever value arrives first.
 */
package ru.gardetra.sbis.crud.calendar_controller

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarFilter
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

internal class CalendarCommandWrapperImpl<ITEM_MODEL>(
    override val repository: CalendarRepository,
    override val createCommand: CreateObservableCommand<CalendarDto>,
    override val readCommand: ReadObservableCommand<ITEM_MODEL>,
    override val updateCommand: UpdateObservableCommand<CalendarDto>,
    override val deleteCommand: DeleteObservableCommand,
    override val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, CalendarFilter, CalendarController.DataRefreshedCallback>
) : BaseInteractor(), CalendarCommandWrapper<ITEM_MODEL> {

    /**
     * Logs and swallows any exception so that a failure while emitting downstream does not
     * propagate into the controller that invoked the callback.
     */
    private fun runSafely(action: () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Emits the non-null result of getCalendarByPerson or else the first update event; with
     * neither, the stream stays open until disposed. take(1) completes after the first value, and
     * the disposal that follows runs the cancellable.
     */
    override fun getCalendarByPersonWithCallback(profileUUID: UUID): Observable<CalendarDto> {
        return Observable.create<CalendarDto> { emitter ->
            val subscription = repository.subscribeCalendarByPersonUpdated(object : CalendarController.CalendarByPersonUpdatedCallback() {
                override fun onEvent(calendar: CalendarDto) = runSafely { emitter.onNext(calendar) }
            })
            // Registered before enable so the callback is disabled however the stream ends.
            emitter.setCancellable { subscription.disable() }
            // Enabled before the direct read so an update arriving in between is not missed.
            subscription.enable()
            repository.getCalendarByPerson(profileUUID)?.let { emitter.onNext(it) }
        }.take(1).compose(getObservableBackgroundSchedulers())
    }

    /**
     * Same register, enable and read order, applied to the event-creation calendar.
     */
    override fun getCalendarForEventCreationWithCallback(profileUUID: UUID): Observable<CalendarDto> {
        return Observable.create<CalendarDto> { emitter ->
            val subscription = repository.subscribeCalendarForEventCreationUpdated(object : CalendarController.CalendarForEventCreationUpdatedCallback() {
                override fun onEvent(calendar: CalendarDto) = runSafely { emitter.onNext(calendar) }
            })
            emitter.setCancellable { subscription.disable() }
            subscription.enable()
            repository.getCalendarForEventCreation(profileUUID)?.let { emitter.onNext(it) }
        }.take(1).compose(getObservableBackgroundSchedulers())
    }

    override fun isReportsCalendarEnabled(): Observable<Boolean> {
        // Runs on the io scheduler, and with no observeOn the Boolean arrives on that thread.
        return Observable.fromCallable { repository.isReportsCalendarEnabled() }.subscribeOn(Schedulers.io())
    }

    override fun setDataRefreshCallback(callback: CalendarController.DataRefreshedCallback): Observable<Subscription> {
        return Observable.fromCallable { repository.subscribeDataRefreshedEvent(callback) }.compose(getObservableBackgroundSchedulers())
    }

    override fun setSelectedCalendars(calendars: HashMap<UUID, Boolean>): Completable {
        // fromCallable discards the repository's return value; the Completable completes on
        // success or errors if the call throws.
        return Completable.fromCallable { repository.setSelectedCalendars(calendars) }.compose(completableBackgroundSchedulers)
    }
}
