/*
 * Shows a single-selection menu for choosing between FactOrPlan.PLAN and FactOrPlan.FACT on a
 * vacation card, then applies the choice. The command carries a snapshot of the store state and
 * the two locators that position the menu. The UseCase builds two menu items whose handlers both
 * run changePlanFact. Choosing PLAN reloads extension days in a job kept in extDaysJob and,
 * alongside it, asks the repository for either a preview or the available vacation periods.
 * Results reach the store as messages and failures as ErrorOccurred intents, and either choice
 * ends by sending the selected value to the store.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.vacation_new.R
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlanCell
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ErrorOccurred
import ru.gardetra.sbis.calendar.events.vacation_new.utils.Result
import ru.gardetra.sbis.calendar.events.vacation_new.utils.wrapToSafeResult
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.theme.HorizontalPosition

import timber.log.Timber

/**
 * The state is the one captured when the command was created, and the locators go unchanged into
 * the ShowSelectionMenu label.
 */
internal data class ShowMenuAndUpdatePlanFact(
        val state: VacationCardStore.State,
        val verticalLocator: VerticalLocator,
        val horizontalLocator: HorizontalLocator
) : Command {

    /**
     * extDaysJob lives on the use case instance, so a job started by one selection can be
     * cancelled by any later selection made through the same instance.
     */
    @VacationCardScope
    class UseCase @Inject constructor(
            val resourceProvider: ResourceProvider,
            private val repository: VacationCardRepository
    ) : CommandUseCase<ShowMenuAndUpdatePlanFact> {

        /**
         * Holds the running extension-days collection so only the latest PLAN selection keeps
         * updating the list; a FACT selection cancels it and starts nothing new.
         */
        private var extDaysJob: Job? = null

        override fun invoke(
                command: ShowMenuAndUpdatePlanFact,
                scope: CoroutineScope,
                exceptionHandler: CoroutineExceptionHandler,
                callbacks: StoreCallbacks
        ) {
            // When switching is unavailable, no items are built and no label is sent, so no menu
            // appears.
            if (!command.state.planFactAvailable) return

            // The check mark mirrors the current createPlan value; if createPlan is null, neither
            // item is checked. Titles are lowercased with the device's default locale.
            val updatePlan = SbisMenuItem(
                    title = resourceProvider.getString(
                            R.string.calendar_vacation_add_to_schedule
                    ).lowercase(Locale.getDefault()),
                    settings = MenuItemSettings(
                            iconAlignment = HorizontalPosition.LEFT,
                            selectionState = if (command.state.createPlan?.factOrPlan == FactOrPlan.PLAN) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED,
                    ),
                    handler = {
                        changePlanFact(FactOrPlan.PLAN, callbacks, command, scope)
                    }
            )
            // Built like the plan item but checked only when the current value is FACT.
            val updateFact = SbisMenuItem(
                    title = resourceProvider.getString(
                            R.string.calendar_vacation_create_unscheduled
                    ).lowercase(Locale.getDefault()),
                    settings = MenuItemSettings(
                            iconAlignment = HorizontalPosition.LEFT,
                            selectionState = if (command.state.createPlan?.factOrPlan == FactOrPlan.FACT) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED,
                    ),
                    handler = {
                        changePlanFact(FactOrPlan.FACT, callbacks, command, scope)
                    }
            )
            // The menu is handed to the view as a label; the item handlers capture this command,
            // so they act on the state as it was when the menu opened.
            callbacks.label {
                VacationCardStore.Label.ShowSelectionMenu(
                        SbisMenu(
                                listOf(updatePlan, updateFact),
                                selectionType = MenuSelectionType.Single()
                        ),
                        command.verticalLocator,
                        command.horizontalLocator
                )
            }
        }

        private fun changePlanFact(
                planFact: FactOrPlan,
                callbacks: StoreCallbacks,
                command: ShowMenuAndUpdatePlanFact,
                scope: CoroutineScope
        ) {
            extDaysJob?.cancel()
            if (planFact == FactOrPlan.PLAN) {
                // Dates fall back when the period is missing or not a Period.Vacation: with no
                // period both become today, and with a start but no end the end equals the start.
                val period = command.state.vacation.period as? Period.Vacation
                val dateStart = period?.dateStart ?: LocalDate.now()
                val dateEnd = period?.dateEnd ?: dateStart
                // Clearing first keeps days from an earlier period from lingering; each value the
                // flow emits then replaces the list.
                callbacks.message { Message.ClearAnnualExtDays }
                extDaysJob = scope.launch {
                    repository.getExtDays(
                            command.state.vacation.chainId,
                            dateStart,
                            dateEnd
                    ).collect {
                        callbacks.message { Message.UpdateListExtDays(it) }
                    }
                }
                // This coroutine is not stored, so later selections do not cancel it, and it runs
                // alongside the extension-days collection. If the period is not a Period.Vacation,
                // no preview is requested even though extension days still load using the fallback
                // dates.
                scope.launch {
                    val updatePlanVacation = createPreviewModel(command.state, planFact) ?: return@launch
                    Timber.d("updateplan $updatePlanVacation")
                    // Annual vacation without a start date outside of a document needs the available periods
                    val needGetVacationPeriods = updatePlanVacation.typeInfo.type ==
                            VacationType.ANNUAL && updatePlanVacation.dateStart == null &&
                            updatePlanVacation.typeInfo.callingScreenType != CallingScreenType.DOC
                    // Either repository call comes back as a Result, and the when below handles
                    // its Success and Failure cases.
                    val result: Result<PreviewResult> = wrapToSafeResult {
                        if (needGetVacationPeriods) repository.getVacationPeriods(updatePlanVacation)
                        else repository.preview(updatePlanVacation)
                    }
                    Timber.d("updateplan $needGetVacationPeriods $result")
                    when (result) {
                        is Result.Success -> {
                            Timber.d("updateplan ${result.value.vacationOnDate}")
                            // A warning inside a successful result is reported as an error intent,
                            // but the result is still applied below.
                            result.value.warningMessage?.run {
                                callbacks.intent { ErrorOccurred(throwable = Exception(this)) }
                            }
                            // The message type follows the same flag that chose the call: a
                            // periods response goes to UpdateVacationPeriods, and a preview goes
                            // to UpdatePreviewResultInfo.
                            callbacks.message {
                                if (!needGetVacationPeriods) Message.UpdatePreviewResultInfo(
                                        result.value
                                ) else Message.UpdateVacationPeriods(previewResult = result.value)
                            }
                        }
                        is Result.Failure -> {
                            callbacks.intent { ErrorOccurred(throwable = result.throwable) }
                        }
                    }
                }
            }
            // Sent synchronously for both choices, so for PLAN it reaches the store before either
            // coroutine can deliver a result.
            callbacks.message { Message.UpdatePlanOrFact(value = FactOrPlanCell(planFact, true)) }
        }

        /**
         * Builds the preview request from the current state, using the newly chosen value rather
         * than the state's own. It returns null unless the period is a Period.Vacation, and it
         * copies the recall fields and annual extension days from the vacation as they are.
         */
        private fun createPreviewModel(
                state: VacationCardStore.State,
                factOrPlan: FactOrPlan
        ): PreviewModel.Vacation? {
            val vacationPeriod = state.vacation.period as? Period.Vacation ?: return null
            return PreviewModel.Vacation(
                    orgId = state.vacation.orgId,
                    chainId = state.vacation.chainId,
                    descr = vacationPeriod.descr,
                    callingScreenType = state.callingScreenType,
                    typeInfo = state.vacation.typeInfo,
                    factOrPlan = factOrPlan,
                    dateStart = vacationPeriod.dateStart,
                    dateEnd = vacationPeriod.dateEnd,
                    collAgreement = vacationPeriod.collAgreement,
                    dateEvent = vacationPeriod.dateEvent,
                    recallReason = state.vacation.reason,
                    recallReasonDescr = state.vacation.recallReasonComment,
                    annualExtDays = state.vacation.annualExtDays
            )
        }
    }
}
