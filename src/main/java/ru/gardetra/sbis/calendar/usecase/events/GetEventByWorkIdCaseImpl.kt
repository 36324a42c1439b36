/*
 * Looks up an event by work id through the wrapper and emits it at once when found. Otherwise it
 * registers a read-complete callback and waits for a matching event. Work runs on the io
 * scheduler, and results arrive on the Android main thread.
 */
package ru.gardetra.sbis.calendar.usecase.events

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.crud.event_controller.CalendarEventCallbackException
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper

class GetEventByWorkIdCaseImpl(private val calendarEventsCommandWrapper: CalendarEventsCommandWrapper) : GetEventByWorkIdCase {

    override fun getEventDto(workId: Long): Observable<EventDto> {
        return Observable.create<EventDto> {
            // A non-null result short-circuits the callback path entirely.
            val eventFromAndroidDB = calendarEventsCommandWrapper.getEventByWorkId(workId)
            if (eventFromAndroidDB == null) {
                // The callback is registered only on a miss, and it may receive events for other
                // work ids, hence the filter below.
                val disposableRefresh = calendarEventsCommandWrapper.setReadDataRefreshCallBack(object : EventController.EventReadCompleteCallback() {
                    override fun onEvent(eventCallbackParameter: EventCallbackParameter) {
                        try {
                            if (eventCallbackParameter.event.workId == workId) {
                                // A null or empty error message counts as success; any other
                                // message is turned into a CalendarEventCallbackException error.
                                if (eventCallbackParameter.errorMessage.isNullOrEmpty()) {
                                    it.onNext(eventCallbackParameter.event)
                                } else {
                                    it.onError(CalendarEventCallbackException(eventCallbackParameter.errorMessage!!))
                                }

                            }
                        } catch (ex: Exception) {
                        }
                    }
                })
                // Ties the emitter's cancellation to the handle delivered through subscribe, so
                // disposing the stream calls disable() on it.
                it.setDisposable(disposableRefresh.subscribe { disposableRefresh ->
                    it.setCancellable { disposableRefresh.disable() }
                })
            } else {
                // Only one item is emitted here, and no completion signal follows.
                it.onNext(eventFromAndroidDB)
            }

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
