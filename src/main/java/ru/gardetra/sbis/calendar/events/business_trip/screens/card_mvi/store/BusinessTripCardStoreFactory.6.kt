package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.Intent
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.State
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent

internal class BusinessTripCardStoreFactory(
    private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
    private val sharedViewModel: BusinessTripSharedViewModel,
    private val cardModel: EventCardModel,
    private val recipientSelectionResultManager: RecipientSelectionResultManager,
    private val additionalFieldsComponent: AddFieldsComponent,
    private val linkedDocumentsComponent: LinkedDocsComponent,
    private val loadDaysDataInteractor: LoadDaysDataInteractor,
) {

    /**
     * Turns intents and external streams into messages. All collectors share this executor's
     * scope.
     */
    class ExecutorImpl(
        private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
        private val sharedViewModel: BusinessTripSharedViewModel,
        private val cardModel: EventCardModel,
        private val recipientSelectionResultManager: RecipientSelectionResultManager,
        private val additionalFieldsComponent: AddFieldsComponent,
        private val linkedDocumentsComponent: LinkedDocsComponent,
        private val loadDaysDataInteractor: LoadDaysDataInteractor,
    ) : CoroutineExecutor<Intent, BusinessTripAction, State, Message, Label>() {

        /**
         * Each executor creates its own crud instance, used by the grouped subscriptions below.
         */
        private val crud: BusinessTripCrud = BusinessTripCrud()
        /**
         * Without replay, a variants list emitted while no collector is active is lost. That is
         * why the collector is launched before the first load is started.
         */
        private val creationVariantsFlow: MutableSharedFlow<List<BtPlusItemUi>> = MutableSharedFlow()
        /**
         * This flow has no replay and three collectors. A trip emitted before they subscribe
         * reaches none of them.
         */
        private val businessTripFlow: MutableSharedFlow<BusinessTripDtoUi> = MutableSharedFlow()
        private val isEditableFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)


        /**
         * Starts every long-lived collector in the executor scope, and they live until that scope
         * is cancelled. A second call would run each one twice and double every dispatch.
         */
        private fun initSubscriptions(
            getState: () -> State,
        ) {
            // The flag is seeded from the current state before the combine subscribes, so the
            // first combined value uses the state's flag rather than the default false.
            isEditableFlow.value = getState().isEditable

            scope.launch {
                businessTripUsecaseWrapper.subscribeBtTransactionUpdatedUseCase()
                    .map { update -> Message.BtTransactionUpdated(update) }
                    .collect { message -> dispatch(message) }
            }

            scope.launch {
                creationVariantsFlow.collect { variants -> dispatch(Message.CreationVariantsLoaded(variants)) }
            }

            // Variants load at start only when the card model carries a regulation. Otherwise they
            // wait for a trip that has one.
            cardModel.regulation?.uuid?.let { regulationUuid ->
                loadCreationVariants(regulationUuid)
            }

            scope.launch {
                sharedViewModel.acceptParticipant.collect { participant -> dispatch(Message.ParticipantAccepted(participant)) }
            }

            scope.launch {
                sharedViewModel.acceptDocumentPurpose.collect { purpose -> dispatch(Message.DocumentPurposeAccepted(purpose)) }
            }

            scope.launch {
                sharedViewModel.acceptDestination.collect { destination -> dispatch(Message.DestinationAccepted(destination)) }
            }

            scope.launch {
                sharedViewModel.acceptExpense.collect { expense -> dispatch(Message.ExpenseAccepted(expense)) }
            }

            scope.launch {
                sharedViewModel.acceptResult.collect { result -> dispatch(Message.ResultAccepted(result)) }
            }

            scope.launch {
                recipientSelectionResultManager
                    .getSelectionResultObservable("BUSINESS_TRIP_RECIPIENT_SELECTION_REQUEST_KEY")
                    .asFlow()
                    .filter { result -> !result.isCancelled }
                    .map { result -> Message.RecipientsSelected(result) }
                    .collect { message -> dispatch(message) }
            }

            scope.launch {
                additionalFieldsComponent.items.collect { items -> dispatch(Message.AdditionalFieldsChanged(items)) }
            }

            scope.launch {
                linkedDocumentsComponent.observableItems.asFlow().collect { items -> dispatch(Message.LinkedDocumentsChanged(items)) }
            }

            scope.launch {
                businessTripUsecaseWrapper.getCorrectionRegulationsUseCase
                    .invoke("BTCorrection").collect { regulations -> dispatch(Message.CorrectionRegulationsLoaded(regulations)) }
            }

            scope.launch {
                sharedViewModel.createCorrection.asFlow().collect { correction -> dispatch(Message.CorrectionCreated(correction)) }
            }

            scope.launch {
                sharedViewModel.editCorrectionReason.asFlow().collect { reason -> dispatch(Message.CorrectionReasonEdited(reason)) }
            }

            scope.launch {
                loadDaysDataInteractor
                    .dataFlow
                    .map { listResult -> listResult.result }
                    .flowOn(Dispatchers.IO)
                    // a failed load of days data leaves the card as it is
                    .catch { }
                    .onEach { days -> dispatch(Message.DaysDataLoaded(days)) }
                    .collect()
            }

            scope.launch {
                // The state is read anew for each trip, so the flag sent is the one at emission
                // time.
                businessTripFlow
                    .map { businessTrip -> Message.BusinessTripLoaded(businessTrip, getState().isEditable) }
                    .collect { message -> dispatch(message) }
            }

            // Editing turns on only when the trip allows it and the state flag is set. Nothing is
            // dispatched until the first trip arrives, and repeated values are dropped.
            scope.launch {
                businessTripFlow
                    .map { businessTrip -> businessTrip.isEditable }
                    .combine(isEditableFlow) { canEdit, isEditable -> canEdit && isEditable }
                    .distinctUntilChanged()
                    .collect { isEditable -> dispatch(Message.EditableChanged(isEditable)) }
            }

            // This reloads variants only for a non-null regulation uuid that differs from the
            // previous trip's. The uuid loaded from the card model is not part of that comparison.
            scope.launch {
                businessTripFlow
                    .map { businessTrip -> businessTrip.regulation?.uuid }
                    .filterNotNull()
                    .distinctUntilChanged()
                    .collect { regulationUuid -> loadCreationVariants(regulationUuid) }
            }

            scope.launch {
                crud.commandWrapper.expenseGroupedSubscribe(null)
                    .collect { expenses -> dispatch(Message.GroupedExpensesChanged(expenses)) }
            }

            scope.launch {
                crud.commandWrapper.destinationGroupedSubscribe()
                    .collect { destinations -> dispatch(Message.GroupedDestinationsChanged(destinations)) }
            }

            subscribeAdditionalFieldsChanged()

            // Runs last, after every subscription has been launched.
            this@ExecutorImpl.executeIntent(Intent.LoadCurrentEmployeePositions)
        }

    }
}
