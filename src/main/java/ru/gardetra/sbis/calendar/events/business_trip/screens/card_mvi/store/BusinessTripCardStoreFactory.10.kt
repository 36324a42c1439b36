package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripMenuItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BTUpdatePayload
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter

internal class BusinessTripCardStoreFactory(
    private val cardModel: EventCardModel,
    private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
    private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,
    private val additionalFieldsComponent: AddFieldsComponent,
) {

    /**
     * Executor of the card store: handles the toolbar menu, starting an edit and saving additional fields.
     */
    class ExecutorImpl(
        private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
        private val cardModel: EventCardModel,
        private val additionalFieldsComponent: AddFieldsComponent,
        private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,
        private val isEditableFlow: MutableStateFlow<Boolean>,
    ) : CoroutineExecutor<BusinessTripCardStore.Intent, Message, BusinessTripCardStore.State, Message, BusinessTripCardStore.Label>() {

        /**
         * The menu is published even when every item is filtered out, giving an empty list.
         */
        private fun showToolbarMenu(intent: BusinessTripCardStore.Intent.ShowToolbarMenu, getState: () -> BusinessTripCardStore.State) {
            val businessTripModel = getState().businessTripModel
            val rpDocument = businessTripModel?.rpDocument
            val document = rpDocument?.doc
            val permissions = document?.permissions
            val canBeCorrected = (document?.docState == DocState.CONFIRM) && (businessTripModel?.isCanceled != true)
            // With no model loaded both parts are false, so EDIT is hidden; an unconfirmed
            // document allows editing without the canEdit permission.
            val canEdit = (document?.permissions?.canEdit == true) || (businessTripModel?.isDocumentConfirmed() == false)
            val canAttachDocuments = permissions?.canBindAttachments == true
            val canDelete = permissions?.canDelete == true
            // The report button needs existing expense reports or exactly one participant, and the
            // permission check also depends on whether the card owner is a participant.
            val shouldShowExpenseReportsButton = businessTripModel?.expenseReportsIds?.isNotEmpty() == true || businessTripModel?.participants?.size == 1
            val hasPermissionToExpenseReports =
                businessTripUsecaseWrapper.hasPermissionToExpenseReportsUseCase(businessTripModel?.participants?.any { it.personUuid == cardModel.ownerUUID } == true)

            val menuItems = BusinessTripMenuItem.getMenuItemsForCalendarCard().filter { item ->
                val isItemVisible = when {
                    // Membership in the correction items is checked first, so those items follow
                    // canBeCorrected even if another branch would also match them.
                    item in BusinessTripMenuItem.getCorrectionMenuItems() -> canBeCorrected
                    item == BusinessTripMenuItem.EDIT -> canEdit
                    item == BusinessTripMenuItem.ATTACH -> canAttachDocuments
                    item == BusinessTripMenuItem.DELETE -> canDelete
                    item == BusinessTripMenuItem.REPORT -> shouldShowExpenseReportsButton && hasPermissionToExpenseReports
                    item == BusinessTripMenuItem.GET_LINK -> true
                    item == BusinessTripMenuItem.OPEN_DOCUMENT -> true
                    else -> false
                }
                // commands hidden by the document are never shown
                isItemVisible && rpDocument?.hiddenCommandsIds?.contains(item.idName) != true
            }

            publish(
                BusinessTripCardStore.Label.ShowToolbarMenu(
                    anchorId = intent.anchorId,
                    items = menuItems,
                )
            )
        }

        private fun startEditBusinessTrip(getState: () -> BusinessTripCardStore.State) {
            val modelToEdit = getState().cachedBusinessTripModel ?: return
            val docUuid = modelToEdit.docUuid ?: return
            // The edit transaction is started before the message and the editable flag, so edit
            // mode is only entered after the use case returns; if it throws, neither follows.
            scope.launch {
                businessTripUsecaseWrapper.startTransactionEditUseCase(docUuid)
                dispatch(Message.EditBusinessTripStarted)
                isEditableFlow.emit(true)
            }
        }

        private suspend fun startNewTransaction(regulation: Regulation): BtActionResult =
            businessTripUsecaseWrapper.startTransactionCreateBusinessTrip(regulation)

        private fun subscribeAdditionalFieldsChanged() {
            scope.launch {
                additionalFieldsComponent.isValuesChanged.collect { result ->
                    result.ifSuccess {
                        isValuesChanged(getAddFieldsService().getAllValues { it.syncValue }.toString())
                    }
                    // Success and failure are checked separately on each result.
                    result.ifFailure {
                        dispatch(Message.AdditionalFieldsFailed)
                    }
                }
            }
        }

        private fun triggerPositionsLoad(personUuid: UUID) {
            scope.launch {
                loadEmployeePositionsUseCase(PositionFilter(personUuid))
                    .take(1)
                    .collect { positionsPagingResult ->
                        positionsPagingResult.ifSuccess {
                            publish(
                                BusinessTripCardStore.Label.SelectPositionsForParticipant(
                                    positions = positionsPagingResult.pagingData.entities,
                                    participantUuid = personUuid,
                                )
                            )
                        }
                    }
            }
        }

        private suspend fun updateAdditionalFieldsSynchronously(getState: () -> BusinessTripCardStore.State, addFields: String) {
            withContext(Dispatchers.IO) {
                // Without a document nothing is sent and no message is dispatched.
                val rpDocument = getState().businessTripModel?.rpDocument ?: return@withContext
                // An empty string is sent as null, which clears the additional fields.
                rpDocument.doc.addFields = addFields.ifEmpty { null }
                // The payload carries only the addFields string; additionalFields goes out as
                // null.
                rpDocument.additionalFields = null
                val payload = BTUpdatePayload().apply {
                    fieldRpDocument = rpDocument
                }
                val filter = BusinessTripUpdateFilter(payload = payload)
                businessTripUsecaseWrapper.updateRpDocUseCase
                    .invokeWithSubscription(filter)
                    .collect {
                        // Failure and success are checked on every emission, so each emitted
                        // result dispatches its own message.
                        if (it.failure != null) dispatch(Message.AdditionalFieldsFailed)
                        it.ifSuccess {
                            dispatch(Message.AdditionalFieldsSaved)
                        }
                    }
            }
        }

        private suspend fun updateAdditionalFieldsWithSubscription(
            getState: () -> BusinessTripCardStore.State,
            addFields: String,
            actionOnSuccess: () -> Unit,
            actionOnError: (String) -> Unit,
        ) {
            // Without a document neither actionOnSuccess nor actionOnError is called, so a caller
            // waiting on a callback gets none.
            val rpDocument = getState().businessTripModel?.rpDocument ?: return
            // an empty value clears the additional fields of the document
            rpDocument.doc.addFields = addFields.ifEmpty { null }
            rpDocument.additionalFields = null
            val payload = BTUpdatePayload().apply {
                fieldRpDocument = rpDocument
            }
            val filter = BusinessTripUpdateFilter(payload = payload)
            businessTripUsecaseWrapper.updateRpDocUseCase
                .invokeWithSubscription(filter)
                .collect { result ->
                    val failure = result.failure
                    // Runs once per emitted result, so a callback may fire more than once while
                    // the subscription lasts.
                    if (failure != null) actionOnError(failure.toString()) else actionOnSuccess()
                }
        }
    }
}
