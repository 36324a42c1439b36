/*
 * Applies each loaded BusinessTripDocumentData to the store through the executor. It switches
 * progress off, shows the operation button, stores the data, and warns with an informer while the
 * trip is still synchronizing.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.wtm_doc.generated.SyncStatus

/**
 * Обработчик загрузки данных.
 *
 * @property executor исполнитель стора.
 *
 * @see DataLoadedCollector.emit
 */
private class DataLoadedCollector(
    private val executor: BusinessTripDocumentStoreFactory.ExecutorImpl
) : FlowCollector<BusinessTripDocumentData> {

    override suspend fun emit(value: BusinessTripDocumentData) {
        // Progress off and the button shown are dispatched before DataLoaded, in this fixed order,
        // on every emission, including repeated ones.
        executor.dispatch(message = BusinessTripDocumentStoreFactory.Message.ChangeProgressState(enabled = false))
        executor.dispatch(message = BusinessTripDocumentStoreFactory.Message.ChangeOperationButtonVisibility(enabled = true))
        executor.dispatch(message = BusinessTripDocumentStoreFactory.Message.DataLoaded(dto = value))
        // A null businessTripDto makes the safe call yield null, which never equals
        // SYNCHRONIZATION_IN_PROGRESS, so no informer is shown.
        if (value.businessTripDto?.syncStatus == SyncStatus.SYNCHRONIZATION_IN_PROGRESS) {
            executor.publish(
                BusinessTripDocumentStore.Label.ShowInformer(
                    text = PlatformSbisString.Res(R.string.calendar_design_sync_in_progress_dialog_text),
                    style = SbisPopupNotificationStyle.INFORMATION,
                )
            )
        }
    }
}
