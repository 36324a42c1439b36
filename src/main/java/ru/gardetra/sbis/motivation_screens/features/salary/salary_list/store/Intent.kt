/*
 * Defines the user intents of the salary list store, each handling itself with the IntentArgs
 * built by SalaryListExecutor. Intents that leave the screen or report a choice publish labels,
 * mostly SendResult wrapping a result built by the SalaryListSelectionResult factory.
 * CleanSelection, HighlightItem and UpdateSettlementType instead dispatch messages that change
 * State. No intent reads the current state, so each outcome depends only on its own fields.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import java.util.Date
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem

sealed interface Intent : BaseIntent<IntentArgs> {

    object ShouldHighlightSelectedItems : Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.publishLabel(Label.ShouldHighlightSelectedItems)
        }
    }

    object CancelRequestedAdvance : Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.publishLabel(Label.SendResult(arg.resultFactory.getResultForClickOnCancelAdvance()))
        }
    }

    object ProcessClickOnRequestAdvance : Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.publishLabel(Label.SendResult(arg.resultFactory.getResultForClickOnWantAdvance()))
        }
    }

    object OpenPayouts : Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.publishLabel(Label.SendResult(arg.resultFactory.getResultForClickOnPayouts()))
        }
    }

    /**
     * Информация о кнопке "ⓘ".
     */
    @ExcludeFromCoverageGenerated
    class InfoButtonClick(
        private val message: String,
        private val detailMessage: String
    ) : Intent {
        /**
         * Both strings reach the factory unchanged; how they are shown is decided by the result
         * that getResultForClickOnInfoButton builds.
         */
        override fun handle(arg: IntentArgs) {
            arg.executor.publishLabel(
                Label.SendResult(
                    arg.resultFactory.getResultForClickOnInfoButton(message, detailMessage)
                )
            )
        }
    }

    /**
     * Only the month of the tapped item is passed to the factory; its other data is not used here.
     */
    class SelectMonth(val item: SalaryListItem.Month) : Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.publishLabel(Label.SendResult(arg.resultFactory.getResultForClickOnMonth(item.month)))
        }
    }

    object NavigateBack : Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.publishLabel(Label.NavigateBack)
        }
    }

    object CleanSelection : Intent {
        override fun handle(arg: IntentArgs) {
            // Passing null clears highlightDate through the same message HighlightItem sends with
            // a concrete date, so both share one reducer path.
            arg.executor.dispatchMessage(Message.UpdateHighlightItem(null))
        }
    }

    class HighlightItem(private val date: Date) : Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.dispatchMessage(Message.UpdateHighlightItem(date))
        }
    }

    class UpdateSettlementType(
        private val newType: SettlementType
    ) : Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.dispatchMessage(Message.UpdateSettlementType(newType))
        }
    }
}
