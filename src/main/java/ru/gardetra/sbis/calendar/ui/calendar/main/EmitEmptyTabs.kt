/*
 * Lets a tab-list collector emit an empty list, suspending until downstream accepts it.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarViewModelTab

internal suspend fun FlowCollector<List<CalendarViewModelTab>>.emitEmptyTabs() {
    emit(emptyList())
}
