/*
 * Sends the chosen result of a business trip through the update use case and applies the reply to
 * the card. It reads the model from state and builds a BTResult from the document id, the uuid and
 * the intent's result. It wraps that in an update filter and collects the reply pairs. For each
 * pair it either dispatches the updated model or shows the error text.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.wtm_doc.generated.BTResult
import ru.gardetra.sbis.wtm_doc.generated.BTUpdatePayload
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter

/**
 * Обработать результат бизнес-путешествия.
 */
private suspend fun BusinessTripCardStoreFactory.ExecutorImpl.processBusinessTripResult(
    getState: () -> BusinessTripCardStore.State,
    intent: BusinessTripCardStore.Intent
) {
    // Without a loaded model nothing is sent.
    val businessTripModel = getState().businessTripModel ?: return
    // A missing document id also skips the update, with no message.
    businessTripModel.docId?.let { docId ->
        BTUpdatePayload()
            .apply {
                // The intent is cast to ProcessResult, so this must only be called with that
                // intent; any other intent throws ClassCastException.
                fieldBTResult = BTResult(
                    docId.toLong(),
                    businessTripModel.docUuid,
                    (intent as BusinessTripCardStore.Intent.ProcessResult).result
                )
            }
            .let { BusinessTripUpdateFilter(payload = it) }
            .let { businessTripUsecaseWrapper.updateRpDocUseCase.invokeWithSubscription(it) }
            .collect {
                // The success rule is the same as in EditEntityCollector: null or empty error text
                // means the pair carries the updated DTO.
                if (it.second.isNullOrEmpty()) {
                    val uiModel = it.first.toUiModel()
                    dispatch(BusinessTripCardStoreFactory.Message.EditEntitySuccess(uiModel))
                } else {
                    showError(PlatformSbisString.Value(it.second!!))
                }
            }
    }
}
