/*
 * Wraps a collector and forwards only OnLogout service events to it, dropping every other value,
 * whatever its type.
 */
package ru.gardetra.sbis.login.service

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

internal class LogoutFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is ServiceEvent.OnLogout) {
            collector.emit(value)
        }
    }
}
