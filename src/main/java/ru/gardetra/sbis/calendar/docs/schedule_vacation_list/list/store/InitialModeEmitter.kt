/*
 * Suspend block that emits a single false into the given Boolean collector and then returns.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector

internal class InitialModeEmitter : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
