/*
 * Reducer messages for the month pager store. Each one holds its values, and its reduce returns a
 * copy of the given State with only those fields replaced.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.store

import java.util.Date

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_screens.features.month_pager.store.MonthPagerStore.State

sealed interface Message : BaseMessage<State, State> {

    class UpdateMonths(private val months: List<Date>, private val currentMonthIndex: Int) : Message {
        override fun reduce(state: State): State {
            return state.copy(months = months, currentMonthIndex = currentMonthIndex)
        }
    }

    /**
     * Leaves months as they are, so the index is not checked against the list here. State clamps
     * it only when it is read.
     */
    class UpdateCurrentMonth(private val currentMonthIndex: Int) : Message {
        override fun reduce(state: State): State {
            return state.copy(currentMonthIndex = currentMonthIndex)
        }
    }
}
