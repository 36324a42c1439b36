/*
 * Waits for the commit of the document shown on the card, refreshes the card from the committed
 * document, then chooses the next step. The wait runs as the executor's transactionJob, so each
 * call cancels the previous wait before launching a new one. After the reload and a restart of
 * editing, a successful commit either checks rules or pushes to EDO, depending on isCheckRules,
 * when the document has active events. Without active events, the document is updated and the card
 * closes.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.wtm_doc.generated.BTUpdatePayload
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter

/**
 * Ожидает завершения транзакции текущего документа, обновляет состояние карточки
 * и затем проверяет правила, отправляет документ на ЭДО либо обновляет документ и закрывает карточку.
 */
internal class CommitTransactionAndPushToEdo(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl,
    private val getState: () -> BusinessTripCardStore.State,
    private val isCheckRules: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        executor.transactionJob?.cancel()
        executor.transactionJob = scope.launch {
            // Commit results for other documents are skipped, and only the first result whose
            // docUuid matches the card's current model is taken.
            val (clientRpDocument, error) = executor.businessTripUsecaseWrapper.commitTransactionCompleteUseCase()
                .filter { it.first.docUuid == getState().businessTripModel?.docUuid }
                .first()
            val rpDocument = clientRpDocument.rpDocument
            val isSuccess = error == null
            executor.dispatch(BusinessTripCardStoreFactory.Message.SwitchToolbarProgressVisibility(false))
            // The card is reloaded and editing restarted even when the commit failed, and only the
            // steps below require success.
            with(clientRpDocument.toUiModel()) {
                executor.dispatch(BusinessTripCardStoreFactory.Message.BusinessTripLoaded(this))
                executor.businessTripFlow.emit(this)
            }
            executor.startEditBusinessTrip(getState)
            if (isSuccess && rpDocument != null) {
                if (rpDocument.activeEvents.isNotEmpty()) {
                    if (isCheckRules) {
                        executor.checkRules(getState)
                    } else {
                        executor.pushToEdo(rpDocument)
                    }
                } else {
                    executor.businessTripUsecaseWrapper.updateRpDocUseCase
                        .invokeUpdate(BusinessTripUpdateFilter(payload = BTUpdatePayload().apply {
                            this.fieldRpDocument = rpDocument
                        }))
                    executor.publish(BusinessTripCardStore.Label.CloseCard(true))
                }
            }
        }
    }
}
