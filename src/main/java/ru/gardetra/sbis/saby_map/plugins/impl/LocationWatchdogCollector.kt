package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector уведомлений от [SabyMapCurrentLocationPluginImpl.launchLocationWatchdog]
 */
internal class LocationWatchdogCollector constructor(
    private val plugin: SabyMapCurrentLocationPluginImpl
) : FlowCollector<Unit> {

    // После таймаута уведомить подписчиков о возможной ошибке с получением геолокации.
    override suspend fun emit(value: Unit) {
        // Each signal waits 5000 ms before notifying; if the collecting coroutine is cancelled
        // during the delay, no notification is sent.
        delay(WATCHDOG_TIMEOUT)
        plugin.locationWatchdogNotification.emit(Unit)
    }

    private companion object {
        private const val WATCHDOG_TIMEOUT = 5000L
    }
}
