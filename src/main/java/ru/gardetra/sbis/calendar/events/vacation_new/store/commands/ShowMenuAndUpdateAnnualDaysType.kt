/*
 * Builds a selection menu of the additional annual day types held in the store state and, when the
 * user picks a different type, requests a new preview from the repository before applying that
 * type. The UseCase turns each pair of type and day count into a menu item, marks the current type
 * as checked and hands the menu to the view through a label. Item handlers close over the
 * command's state snapshot, so the comparison and preview fields reflect the state at the moment
 * the menu was built. The loading flag is raised before the preview call and cleared after either
 * outcome.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.AnnualDaysType
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ErrorOccurred
import ru.gardetra.sbis.calendar.events.vacation_new.utils.Result
import ru.gardetra.sbis.calendar.events.vacation_new.utils.wrapToSafeResult
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Команда, показывающая список вариантов типа дней.
 */
internal data class ShowMenuAndUpdateAnnualDaysType(
    val state: VacationCardStore.State,
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Command {

    /**
     * Bound to VacationCardScope and injected, so the repository and resource provider come from
     * that scope's graph.
     */
    @VacationCardScope
    class UseCase @Inject constructor(
        val repository: VacationCardRepository,
        private val resourceProvider: ResourceProvider
    ) : CommandUseCase<ShowMenuAndUpdateAnnualDaysType> {

        override fun invoke(
            command: ShowMenuAndUpdateAnnualDaysType,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // One menu item per entry of additionalAnnualDaysTypes, in list order; an empty list
            // yields an empty menu that is still sent to the view.
            val menu = SbisMenu(
                command.state.additionalInfo.additionalAnnualDaysTypes.map {
                    // The first element of the pair is the day type and the second its day count,
                    // which is truncated to Int for the subtitle.
                    val type = it.first
                    SbisMenuItem(
                        title = getTitle(type),
                        subTitle = getSubtitle(it.second.toInt()),
                        settings = MenuItemSettings(
                            iconColor = SbisColor.Icon(IconColor.DEFAULT),
                            iconAlignment = HorizontalPosition.LEFT,
                            selectionState = if (type == command.state.vacation.annualDaysType) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                        ),
                        handler = {
                            // Повторный выбор текущего типа дней ничего не меняет
                            if (type != command.state.vacation.annualDaysType) {
                                updateDaysType(it.first, command.state, scope, exceptionHandler, callbacks)
                            }
                        }
                    )
                }
            )
            callbacks.label {
                // Only the label is emitted here; nothing in the state changes until a different
                // item is chosen.
                VacationCardStore.Label.ShowSelectionMenu(
                    menu = menu,
                    verticalLocator = command.verticalLocator,
                    horizontalLocator = command.horizontalLocator
                )
            }
        }

        /**
         * Метод, переключающий тип дней.
         *
         * @param newDaysType новый тип дней
         */
        private fun updateDaysType(
            newDaysType: AnnualDaysType,
            state: VacationCardStore.State,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // Returns null unless the vacation period is Period.Vacation, because descr, the
            // dates, collAgreement and dateEvent are read from that period subtype.
            val createPreviewModel = {
                val vacation = state.vacation
                val createPlan = state.createPlan

                (vacation.period as? Period.Vacation)?.run {
                    // Copies the current vacation into a preview request with only annualDaysType
                    // replaced; factOrPlan falls back to FACT when there is no createPlan.
                    PreviewModel.Vacation(
                        orgId = vacation.orgId,
                        chainId = vacation.chainId,
                        descr = descr,
                        callingScreenType = state.callingScreenType,
                        typeInfo = vacation.typeInfo,
                        factOrPlan = createPlan?.factOrPlan ?: FactOrPlan.FACT,
                        dateStart = dateStart,
                        dateEnd = dateEnd,
                        collAgreement = collAgreement,
                        dateEvent = dateEvent,
                        recallReason = vacation.reason,
                        recallReasonDescr = vacation.recallReasonComment,
                        annualDaysType = newDaysType,
                        annualWorkingDaysPeriods = vacation.annualDaysPeriods
                    )
                }
            }

            // The elvis branch runs only when no preview model could be built, and then just
            // clears loading without any request.
            createPreviewModel()?.let { previewModel ->
                scope.launch(exceptionHandler) {
                    callbacks.message { Message.UpdateLoading(true) }
                    // Exceptions from the preview call are turned into Result.Failure here instead
                    // of reaching exceptionHandler.
                    val result: Result<PreviewResult> = wrapToSafeResult {
                        repository.preview(model = previewModel)
                    }
                    when (result) {
                        is Result.Success<PreviewResult> -> {
                            // A warning is reported through ErrorOccurred, yet the result and the
                            // new type are still applied after it.
                            result.value.warningMessage?.let { warningMessage ->
                                callbacks.intent { ErrorOccurred(Exception(warningMessage)) }
                            }
                            // The preview result is stored before the day type, and the type is
                            // updated only on success, so a failed call leaves the previous type
                            // selected.
                            callbacks.message { Message.UpdatePreviewResultInfo(result.value) }
                            callbacks.message { Message.UpdateAnnualDaysType(newDaysType) }
                        }
                        is Result.Failure -> callbacks.intent { ErrorOccurred(throwable = result.throwable) }
                    }
                    // Runs after both branches, so loading is cleared on success and on a wrapped
                    // failure alike.
                    callbacks.message { Message.UpdateLoading(false) }
                }
            } ?: callbacks.message { Message.UpdateLoading(false) }
        }

        /**
         * The type's text is resolved against the provider's context each time a menu is built.
         */
        private fun getTitle(type: AnnualDaysType) = type.text.getString(resourceProvider.mContext)

        /**
         * A positive count yields a plural string formatted with the count, for example 14 gives
         * the plural form chosen for 14 with 14 substituted.
         */
        private fun getSubtitle(days: Int) = if (days > 0) {
            resourceProvider.getQuantityString(
                ru.gardetra.sbis.calendar.design.R.plurals.calendar_design_plurals_days,
                days,
                days
            )
        } else {
            // Zero or negative counts give a null subtitle, so those items show only the title.
            null
        }
    }
}
