/*
 * Shows a single-choice menu of the employee's positions and, once one is picked, reloads the
 * vacation card's preview for that position. The use case builds the menu from the state's
 * positions, marking the one whose chainId matches the vacation's, and hands it to the view as a
 * ShowSelectionMenu label. Picking an item launches a coroutine in the store's scope that builds a
 * preview model from the state captured when the menu was made and the chosen position. That
 * coroutine asks the repository for either a preview or vacation periods and reports back through
 * messages and ErrorOccurred intents, surrounded by loading on and off messages.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.PositionInfo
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
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Комманда показать меню выбора должности и задать позицию.
 */
internal data class ShowMenuAndUpdatePosition(
    val state: VacationCardStore.State,
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Command {

    /**
     * Executes ShowMenuAndUpdatePosition; the repository is its only dependency and is reached
     * only after a menu item is picked.
     */
    @VacationCardScope
    class UseCase @Inject constructor(
        internal val repository: VacationCardRepository
    ) : CommandUseCase<ShowMenuAndUpdatePosition> {

        /**
         * Runs once per menu pick, so two quick picks start two independent coroutines whose
         * results arrive in whatever order the requests finish.
         */
        private fun changePosition(
            pos: PositionInfo,
            state: VacationCardStore.State,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            scope.launch(exceptionHandler) {
                callbacks.message { Message.UpdateLoading(true) }
                val model = createPreviewModel(state, pos.chainId, pos.orgId)
                // True only for an annual vacation with no start date that was not opened from the
                // DOC screen; for example, an annual vacation with dateStart null opened from any
                // other screen goes to getVacationPeriods.
                val useVacationPeriods = model is PreviewModel.Vacation
                        && model.typeInfo.type == VacationType.ANNUAL
                        && model.dateStart == null
                        && model.typeInfo.callingScreenType != CallingScreenType.DOC
                // Any Throwable from the repository but cancellation becomes Result.Failure, so
                // request errors go out as ErrorOccurred and do not reach exceptionHandler.
                val result: Result<PreviewResult> = wrapToSafeResult {
                    // The same flag later picks the message type, so a preview result always goes
                    // out as UpdatePreviewResultInfo and a periods result as
                    // UpdateVacationPeriods.
                    if (!useVacationPeriods) repository.preview(model)
                    // Для ежегодного отпуска без даты начала запрашиваем периоды отпуска.
                    else repository.getVacationPeriods(model).copy(chainId = pos.chainId)
                }

                when (result) {
                    is Result.Success -> {
                        // A warning does not stop the result: it is raised as an ErrorOccurred
                        // intent and the result is still applied by the message below.
                        result.value.warningMessage?.let {
                            callbacks.intent { ErrorOccurred(Exception(it)) }
                        }

                        callbacks.message {
                            if (!useVacationPeriods) {
                                Message.UpdatePreviewResultInfo(result.value)
                            } else {
                                Message.UpdateVacationPeriods(result.value)
                            }
                        }
                    }
                    is Result.Failure -> {
                        // On failure no update message is sent, so the card keeps its previous
                        // preview or periods.
                        callbacks.intent { ErrorOccurred(result.throwable) }
                    }
                }
                // Sent after both the success and failure branches, so loading is cleared whether
                // or not the request worked.
                callbacks.message { Message.UpdateLoading(false) }
            }
        }

        /**
         * Builds the request model from the period's subtype, using the labelled run so that the
         * period's own fields (descr, dateStart, days and the rest) read as this, while the
         * position's chainId and orgId replace those from the state.
         */
        private fun createPreviewModel(
            state: VacationCardStore.State,
            newChainId: Long?,
            orgId: Long?
        ) = state.vacation.period.run hey@{
            // Used as an expression with no else branch, so the compiler accepts it only if these
            // two branches cover every Period.
            return@hey when (this) {
                is Period.Vacation -> {
                    // The orgId passed here may be null, and when the state has no createPlan the
                    // model falls back to FACT.
                    PreviewModel.Vacation(
                        orgId,
                        newChainId,
                        descr,
                        state.callingScreenType,
                        state.vacation.typeInfo,
                        state.createPlan?.factOrPlan ?: FactOrPlan.FACT,
                        dateStart,
                        dateEnd,
                        collAgreement,
                        dateEvent,
                        state.vacation.reason,
                        state.vacation.recallReasonComment,
                        annualExtDays = state.vacation.annualExtDays

                    )
                }
                is Period.Compensation -> {
                    // Compensation takes orgId from the chosen position
                    // and uses -1 when it is null.
                    PreviewModel.Compensation(
                        orgId ?: -1,
                        newChainId,
                        descr,
                        state.callingScreenType,
                        state.vacation.typeInfo,
                        state.vacation.ground,
                        days
                    )
                }
            }
        }

        /**
         * Does nothing visible unless there is at least one position; otherwise it emits exactly
         * one label carrying the new menu.
         */
        override fun invoke(
            command: ShowMenuAndUpdatePosition,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // With no positions the command returns at once, so no menu is shown and nothing is
            // loaded.
            val positions = command.state.additionalInfo.positions.takeIf { it.isNotEmpty() } ?: return

            // Items follow the order of the positions list, and only the position whose chainId
            // equals the vacation's chainId starts checked. If none match, every item starts
            // unchecked.
            val menu = SbisMenu(
                items = positions.map { pos ->
                    SbisMenuItem(
                        title = pos.name,
                        subTitle = pos.orgName,
                        settings = MenuItemSettings(
                            iconAlignment = HorizontalPosition.LEFT,
                            selectionState = if (pos.chainId == command.state.vacation.chainId) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED,
                        ),
                    ) {
                        // The captured command.state is the state at the moment the menu was
                        // built, not at the moment of the click.
                        changePosition(pos, command.state, scope, exceptionHandler, callbacks)
                    }
                },
                selectionType = MenuSelectionType.Single()
            )

            // The view places the menu using the locators carried by the command.
            callbacks.label {
                VacationCardStore.Label.ShowSelectionMenu(menu, command.verticalLocator, command.horizontalLocator)
            }
        }
    }
}
