/*
 * Defines state changes for the salary list store; each message returns a new State built with
 * copy, leaving the previous State object unchanged.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import java.util.Date
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType

sealed interface Message : BaseMessage<SalaryListStore.State, SalaryListStore.State> {

    class UpdateHighlightItem(
        private val item: Date?
    ) : Message {
        override fun reduce(arg: SalaryListStore.State): SalaryListStore.State {
            // A null item clears the highlight; the filter is kept as it was.
            return arg.copy(highlightDate = item)
        }
    }

    class UpdateSettlementType(
        private val newType: SettlementType
    ) : Message {
        /**
         * newType is stored as its controllerType, so the filter holds the controller form rather
         * than the SettlementType value itself.
         */
        override fun reduce(arg: SalaryListStore.State): SalaryListStore.State {
            // Only settlementType inside the filter is replaced. All other filter fields and
            // highlightDate are kept.
            return arg.copy(
                filter = arg.filter.copy(settlementType = newType.controllerType)
            )
        }

    }
}
