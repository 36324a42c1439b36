/*
 * Opens a Durv collection from the command wrapper and connects its change events to the adapter
 * observer through a fresh bridge. getCollection maps the returned Single. It detaches the
 * previous bridge, creates a new one from ProviderBridge, gives it the adapter observer, registers
 * it as the controller's observer and wraps the controller for paging. Only the newest bridge is
 * kept, and clear detaches it and drops it.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain

import io.reactivex.Single

import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.AdapterCollectionObserver
import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.ControllerCollectionWrapper
import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.ControllerPageWrapper
import ru.gardetra.sbis.calendar.generated.CollectionOfDurvViewModel
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.PaginationOfDurvAnchor
import ru.gardetra.sbis.crud.durv_collection.CalendarDurvCommandWrapper

/**
 * Реализация интерфейса ControllerCollectionWrapper
 */
internal class ControllerCollectionWrapperImpl(
        private val controllerCollectionWrapper: CalendarDurvCommandWrapper<DurvFilter, PaginationOfDurvAnchor, CollectionOfDurvViewModel>,
        private val providerBridge: ProviderBridge
) : ControllerCollectionWrapper<DurvFilter, PaginationOfDurvAnchor, DurvViewModel> {

    /**
     * Holds the bridge of the most recently opened collection, or null before the first load or
     * after clear.
     */
    private var bridge: BridgeObservableCollectionDurv? = null

    override fun clear() {
        // Nulling the bridge's observer stops queued and future events from reaching the adapter,
        // even if the controller still calls the bridge.
        bridge?.clear()
        bridge = null
    }

    override fun getCollection(
            filter: DurvFilter,
            anchor: PaginationOfDurvAnchor,
            observer: AdapterCollectionObserver<DurvViewModel>
    ): Single<ControllerPageWrapper<DurvFilter>> {
        return controllerCollectionWrapper.getCollection(filter, anchor).map { controller ->
            bridge?.clear()
            bridge = providerBridge.create()
            // The observer is set before the bridge is registered with the controller, so the
            // first events it sends already have a receiver.
            bridge?.observer = observer
            controller.setObserver(bridge)
            ControllerPageWrapperImpl(controller)
        }
    }
}
