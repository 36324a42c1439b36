/*
 * Emits a constant false into a Boolean collector as the third flag's value.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitThirdToolbarFlag() {
    emit(false)
}
