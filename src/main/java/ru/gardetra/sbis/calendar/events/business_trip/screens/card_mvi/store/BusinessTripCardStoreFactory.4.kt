package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toControllerModel
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto

class BusinessTripCardStoreFactory(
    private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
    private val cardModel: EventCardModel,
    private val additionalFieldsComponent: AddFieldsComponent
) {

    class ExecutorImpl(private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
                       private val cardModel: EventCardModel,
                       private val additionalFieldsComponent: AddFieldsComponent,
                       private val exceptionHandlingScope: CoroutineScope,
                       private val businessTripFlow: MutableSharedFlow<BusinessTripDtoUi?>,
                       private val isEditableFlow: MutableStateFlow<Boolean>) : CoroutineExecutor<BusinessTripCardStore.Intent, Unit, BusinessTripCardStore.State, Message, BusinessTripCardStore.Label>() {

        private var createExpenseReportJob: Job? = null
        private fun createEvent(regulation: Regulation) {
            scope.launch {
                val startNewTransactionJob = async {
                    startNewTransaction(regulation)
                }
                val fetchEmployeeJob = async {
                    syncAndGetEmployee()
                }
                // Both requests run in parallel. If either throws, awaitAll rethrows it and the
                // rest of this coroutine is skipped, so no state is dispatched.
                awaitAll(startNewTransactionJob, fetchEmployeeJob)

                // Both jobs have completed by this point, so these awaits return at once.
                val transactionResult = startNewTransactionJob.await()
                val fetchedEmployee = fetchEmployeeJob.await()

                // With no default date on the card model, the calendar scrolls to today's month.
                val defaultDate = cardModel.defaultDateSubject.value ?: LocalDate.now()
                dispatch(Message.ScrollToMonth(defaultDate))

                // If the transaction returns no business trip, only the scroll message above is
                // dispatched and the card gets no model.
                transactionResult.businessTrip?.let {
                    // Если есть выбранный день, обновляем даты
                    if (cardModel.defaultStartTime != null) {
                        val startDate = cardModel.defaultStartTime!!.toLocalDate()
                        updateDatesWithoutProcess(startDate, null)
                    }

                    val employee = fetchedEmployee?.let { toControllerModel(it) }

                    val employeeResult = employee?.let { addNewParticipant(employee, false) }
                    // If adding the employee gives a result without a business trip, the coroutine
                    // returns without using the trip from the transaction. The transaction's trip
                    // is used only when there is no employee to add.
                    val newBusinessTripDto = (if (employeeResult != null) employeeResult.businessTrip else it) ?: return@launch

                    val newBusinessTripDtoUi = newBusinessTripDto.toUiModel()

                    // The store state is updated before the flows are emitted, so flow collectors
                    // see a store that already holds the new trip.
                    dispatch(Message.NewTransactionStarted(newBusinessTripDtoUi))
                    isEditableFlow.emit(true)
                    businessTripFlow.emit(newBusinessTripDtoUi)
                    return@launch
                }
            }
        }

        private fun createExpenseReport(getState: () -> BusinessTripCardStore.State) {
            with(getState()) {
                val model = businessTripModel ?: return
                // An expense report is created only for a trip with exactly one participant. An
                // empty or multi-participant trip is ignored.
                if (model.participants.size != 1) return
                val employee: BtParticipantDtoUi = model.participants.first()
                exceptionHandlingScope.launch {
                    // Cancelling the previous job means only the latest request is running at any
                    // time.
                    createExpenseReportJob?.cancel()
                    createExpenseReportJob = launch {
                        expenseReportBody(model, employee)
                    }
                }
            }
        }

        private fun deleteBusinessTrip(getState: () -> BusinessTripCardStore.State) {
            with(getState()) {
                // Deletion uses the cached model's document id. Without one, nothing happens.
                val docUuid = cachedBusinessTripModel?.docUuid ?: return
                scope.launch {
                    val deleteResult = businessTripUsecaseWrapper.deleteBusinessTripUseCase.invoke(docUuid = docUuid)
                    if (deleteResult) {
                        publish(BusinessTripCardStore.Label.CloseCard(isNewTransaction = false))
                    } else {
                        showError(PlatformSbisString.Res(R.string.calendar_design_server_response_server_error))
                    }
                }
            }
        }

        //region UseCases
        private suspend fun doRollback() {
            // The finally block discards the additional-field changes even when rollback throws,
            // and the exception still propagates.
            try {
                businessTripUsecaseWrapper.rollbackTransactionUseCase.invoke()
            } finally {
                additionalFieldsComponent.discardChanges()
            }
        }

        private suspend fun editParticipant(participant: BtParticipantDto, validatePurpose: Boolean): BtActionResult {
            return businessTripUsecaseWrapper.editParticipantUseCase.invoke(participant, validatePurpose)
        }
    }
}
