/*
 * Sends telemetry events to a report service in the background. Each invoke launches a coroutine
 * on the IO dispatcher in a scope created on first use, and a mutex lets only one report run at a
 * time.
 */
package ru.gardetra.sbis.videocall.data.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.gardetra.sbis.videocall.data.utils.ScopeFactory
import ru.gardetra.sbis.videocall.generated.TelemetryReportEvent
import ru.gardetra.sbis.videocall.generated.VideocallTelemetryReportService
import timber.log.Timber

class TelemetryController {
    private val scope by lazy { ScopeFactory.createSuperScope() }
    private val mutex = Mutex()
    private val service by lazy { VideocallTelemetryReportService.instance() }

    operator fun invoke(event: TelemetryReportEvent) {
        scope.launch(Dispatchers.IO) {
            // The service is created lazily inside this try, so a failure to create it is also
            // logged and dropped. The caller never sees an error.
            try {
                mutex.withLock {
                    service.report(event)
                }
            } catch (e: Throwable) {
                Timber.i(e)
            }
        }
    }
}
