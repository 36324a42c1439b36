/*
 * Wraps the controller collection for paging. next and prev call the controller on the io
 * scheduler only when the returned Completable is subscribed. clear unregisters the controller's
 * observer.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.ControllerPageWrapper
import ru.gardetra.sbis.calendar.generated.CollectionOfDurvViewModel
import ru.gardetra.sbis.calendar.generated.DurvFilter

/**
 * Реализация интерфейса ControllerPageWrapper
 */
internal class ControllerPageWrapperImpl(
        private val controllerObservableCollection: CollectionOfDurvViewModel
) : ControllerPageWrapper<DurvFilter> {

    override fun clear() {
        // Only the controller's link to the bridge is removed; the bridge keeps its own adapter
        // observer.
        controllerObservableCollection.setObserver(null)
    }

    override fun next(count: Long): Completable {
        // fromCallable defers the call until subscription, so nothing loads without a subscriber,
        // and an exception thrown by next is reported as onError.
        return Completable.fromCallable {
            controllerObservableCollection.next(count)
        }.subscribeOn(Schedulers.io())
    }

    override fun prev(count: Long): Completable {
        return Completable.fromCallable {
            controllerObservableCollection.prev(count)
        }.subscribeOn(Schedulers.io())
    }
}
