package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseInfoDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.State
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceListParams
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

class BusinessTripCardStoreFactory(
    private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
) {

    class ExecutorImpl(
        private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper
    ) : CoroutineExecutor<Intent, Unit, State, Result, Label>() {

        /**
         * Обработка выбора расхода в списке.
         */
        private fun expenseSelectedFromList(
            getState: () -> State,
            expense: ExpenseItemDto
        ) {
            scope.launch {
                // Runs first so that every later getState() call in this block reads the refreshed
                // participant list.
                updateRightParticipants(getState)
                val dto = BtExpenseDtoUi(
                    docId = expense.docId,
                    description = expense.expenseItemDescription,
                    person = getState().rightParticipants.map {
                        // Falls back to an empty list if asArrayList yields null, so person is
                        // never null.
                        it.personId
                    }.asArrayList() ?: arrayListOf(),
                    isDailyAllowance = expense.dailyAllowance,
                    accountId = expense.accountId,
                    expenseGrouped = BTExpenseGrouped(
                        docId = expense.docId,
                        expenseItemDescription = expense.expenseItemDescription,
                        dailyAllowance = expense.dailyAllowance,
                        accountId = expense.accountId
                    ),
                    listParams = getState().businessTripModel?.let {
                        // listParams stays null when there is no business trip model or it has no
                        // docUuid.
                        it.docUuid?.let { justDocId ->
                            BTDailyAllowanceListParams(
                                docId = justDocId,
                                dateStart = LocalDate(getState().businessTripModel?.dateStart),
                                dateEnd = LocalDate(getState().businessTripModel?.dateEnd)
                            )
                        }
                    }
                ).let { baseDto ->
                    getState().rightParticipants.let {
                        // Per-person info with a draft expense report is attached only when
                        // exactly one participant is selected. With none or several, the DTO stays
                        // without it, and isMulti below is true only for more than one.
                        if (it.size == 1) {
                            // canEdit is copied from the base DTO's own value.
                            baseDto.copy(
                                personInfo = hashMapOf(
                                    it.first().personId to
                                            BtExpenseInfoDtoUi(
                                                canEdit = baseDto.canEdit,
                                                expenseReportDoc = businessTripUsecaseWrapper
                                                    .createDraftExpenseReportInfoUseCase()
                                            )
                                )
                            )
                        } else {
                            baseDto
                        }
                    }
                }
                publish(
                    Label.ShowExpenseScreen(
                        expenseDtoUi = dto,
                        forSelection = true,
                        participants = getState().rightParticipants,
                        isDocumentEditable = getState().isEditable,
                        isMulti = getState().rightParticipants.size > 1
                    )
                )
            }
        }

        /**
         * Returns the validation result paired with the contact id.
         */
        private suspend fun getValidationResult(): Pair<BtActionResult, String> {
            val validationResult = businessTripUsecaseWrapper.validateTransactionUseCase()

            // Runs on the IO dispatcher, and only after validation has finished, because the two
            // calls are sequential.
            val contactId = withContext(Dispatchers.IO) {
                additionalFieldsValues()
            }

            return validationResult to contactId
        }
    }

}
