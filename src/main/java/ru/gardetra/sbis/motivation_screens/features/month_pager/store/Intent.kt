/*
 * Handles navigation between months. A swipe to a pager position becomes a next-month or
 * previous-month intent by comparing the position with the current index. Each of those intents
 * dispatches UpdateCurrentMonth and then publishes a label with the selected month.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent

sealed interface Intent : BaseIntent<IntentArgs> {

    class HandleSelectMonthBySwipe(private val position: Int) : Intent {
        override fun handle(arg: IntentArgs) {
            val state = arg.getState()
            val currentMonthIndex = state.currentMonthIndex
            when {
                // Only the direction is used: position 5 with current index 2 moves one month
                // forward, not to 5.
                position > currentMonthIndex -> Intent.NavigateNextMonth
                position < currentMonthIndex -> Intent.NavigatePreviousMonth
                else -> null
            }?.let {
                arg.executor.executeIntent(it)
            }
        }
    }

    object NavigateNextMonth : Intent {
        override fun handle(arg: IntentArgs) {
            val state = arg.getState()
            if (!state.hasNextMonth()) return

            val index = state.indexOfCurrentMonth
            // The lastIndex check keeps the new index inside the list even if hasNextMonth passes
            // at the end.
            val newMonthIndex = if (index != state.months.lastIndex) index + 1 else index

            arg.executor.dispatchMessage(Message.UpdateCurrentMonth(newMonthIndex))
            // State is read again after dispatchMessage so that the label uses the updated state
            // rather than the snapshot taken above.
            arg.executor.publishLabel(NotifyAboutChangeSelectedMonthLabel(arg.getState().currentMonth))
        }
    }

    object NavigatePreviousMonth : Intent {
        override fun handle(arg: IntentArgs) {
            val state = arg.getState()
            if (!state.hasPreviousMonth()) return

            val index = state.indexOfCurrentMonth
            // The check for index greater than 0 keeps the new index from going below zero.
            val newMonthIndex = if (index > 0) index - 1 else index

            arg.executor.dispatchMessage(Message.UpdateCurrentMonth(newMonthIndex))
            arg.executor.publishLabel(NotifyAboutChangeSelectedMonthLabel(arg.getState().currentMonth))
        }
    }
}
