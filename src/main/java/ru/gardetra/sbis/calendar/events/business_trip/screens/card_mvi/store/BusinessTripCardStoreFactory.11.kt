package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.Intent
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.State
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtActionResultCode

@Suppress("InjectDispatcher")
class BusinessTripCardStoreFactory(
    private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
    private val loadDaysDataInteractor: LoadDaysDataInteractor,
) {

    /*** исполнитель kmm библиотеки */
    class ExecutorImpl(
        val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
        private val loadDaysDataInteractor: LoadDaysDataInteractor,
        // Создание отдельной области, чтобы, если было падение, exceptionHandler перехватил его
        private val exceptionHandlingScope: CoroutineScope,
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        private fun updateDates(startDate: LocalDate?, endDate: LocalDate?) {
            scope.launch {
                val result = updateDatesWithoutProcess(startDate, endDate)

                // The panel height label is published only when both dates are set, but the result
                // is processed either way.
                if (startDate != null && endDate != null) {
                    publish(Label.ChangeMovablePanelHeight(true))
                }
                processSuccess(result)
            }
        }

        /**
         * Обновление дат без обновления статуса в стейте
         */
        private suspend fun updateDatesWithoutProcess(
            startDate: LocalDate?,
            endDate: LocalDate?
        ): BtActionResult {
            // Null dates are passed through as null.
            return businessTripUsecaseWrapper.setDateStartEndUseCase.invoke(
                startDate?.toDate(),
                endDate?.toDate()
            )
        }

        private fun updateParticipant(
            getState: () -> State,
            participant: BtParticipantDtoUi,
            validatePurpose: Boolean
        ) {
            scope.launch {
                // The executor itself is passed on so the update can dispatch and publish through
                // it.
                runUpdateParticipant(participant, getState, this@ExecutorImpl, validatePurpose)
            }
        }

        private suspend fun updateRightParticipants(getState: () -> State) {
            // A read-only trip takes participants from the state (an empty list if there is no
            // model); an editable one reloads them from the use case.
            val participants = if (!getState().isEditable) {
                getState().businessTripModel?.participants ?: arrayListOf()
            } else {
                ArrayList(businessTripUsecaseWrapper.getListParticipantUseCase.invoke().map {
                    toUiModel(it)
                })
            }
            dispatch(Message.SetListParticipant(participants))
        }

        /**
         * The action runs only when validation returns SUCCESS and the additional field values are
         * non-null; otherwise an error is shown and nothing is saved.
         */
        private suspend fun validateAndExecuteActionIfSuccess(action: (String) -> Unit) {
            val (validationResult, additionalFieldsTuringParams) = getValidationResult()
            if (validationResult.code != BtActionResultCode.SUCCESS) {
                // A null errorMessage is passed on as null.
                showError(validationResult.errorMessage?.let { PlatformSbisString.Value(it) })
            } else if (additionalFieldsTuringParams == null) {
                showError(PlatformSbisString.Res(R.string.calendar_design_additional_field_required))
            } else action(additionalFieldsTuringParams)
        }

        private suspend fun validateAndJustSave(getState: () -> State) {
            // Analytics is sent only after validation passes, and before the save starts.
            validateAndExecuteActionIfSuccess {
                sendAnalyticsEvent(getState)
                // The save runs in exceptionHandlingScope, not the executor scope.
                exceptionHandlingScope.launch {
                    runJustSave(getState, it)
                }
            }
        }

        private fun validateAndSaveResult(getState: () -> State) {
            exceptionHandlingScope.launch {
                val additionalFieldsTuringParams =
                    withContext(Dispatchers.IO) { collectAdditionalFieldsValues() }

                if (additionalFieldsTuringParams == null) {
                    showError(PlatformSbisString.Res(R.string.calendar_design_additional_field_required))
                } else {
                    dispatch(
                        Message.SwitchToolbarProgressVisibility(
                            true
                        )
                    )

                    // Both callbacks hide the toolbar progress, so it never stays visible after
                    // the update ends.
                    updateAdditionalFieldsWithSubscription(
                        getState,
                        additionalFieldsTuringParams,
                        actionOnSuccess = {
                            dispatch(
                                Message.SwitchToolbarProgressVisibility(
                                    false
                                )
                            )
                            // перерисовываем цвета вкладок
                            publish(Label.UpdateFragmentsColor)
                        },
                        actionOnError = { errorMessage ->
                            dispatch(
                                Message.SwitchToolbarProgressVisibility(
                                    false
                                )
                            )
                            showError(PlatformSbisString.Value(errorMessage))
                        }
                    )
                }
            }
        }

        private suspend fun validateAndSaveToPhase(
            getState: () -> State,
            isCheckRules: Boolean
        ) {
            validateAndExecuteActionIfSuccess {
                sendAnalyticsEvent(getState)
                exceptionHandlingScope.launch {
                    runSaveToPhase(getState, it, isCheckRules)
                }
            }
        }

        /**
         * super.dispose() cancels the executor's own scope, so the unsubscribe goes to
         * exceptionHandlingScope; cancelling that scope afterwards also stops save jobs still
         * running there.
         */
        override fun dispose() {
            super.dispose()
            // The unsubscribe is launched before the scope is cancelled: a launch on an already
            // cancelled scope is cancelled before its body starts.
            exceptionHandlingScope.launch {
                loadDaysDataInteractor.disposeSubscription()
            }
            exceptionHandlingScope.cancel()
        }

        override fun executeAction(action: Action, getState: () -> State) {
            // The when is exhaustive over Action, so a new action must be handled here.
            when (action) {
                is Action.LoadBusinessTrip -> loadBusinessTrip(
                    action.eventType,
                    action.documentUuid,
                    getState
                )
                is Action.CreateNewBusinessTrip -> createEvent(action.regulation)
                is Action.CreateCorrection -> createCorrection(action.correctionParam)
                Action.InitSubcriptions -> initSubscriptions(getState)
            }
        }

    }
}
