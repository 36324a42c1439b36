/*
 * Flow that collects upstream service events through a LogoutFilterCollector, so downstream
 * collectors receive only OnLogout events.
 */
package ru.gardetra.sbis.login.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

internal class ObserveLogoutFilterFlow(private val upStream: Flow<ServiceEvent>) : Flow<ServiceEvent> {

    override suspend fun collect(collector: FlowCollector<ServiceEvent>) {
        upStream.collect(LogoutFilterCollector(collector))
    }
}
