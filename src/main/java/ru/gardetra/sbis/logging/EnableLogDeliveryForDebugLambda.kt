/*
 * Maps a release-build flag to a Completable. A release build gets one that completes at once with
 * no service calls. Any other build enables log delivery and then applies a fixed debug logging
 * configuration through the same LogDeliveryService.
 */
package ru.gardetra.sbis.logging

import io.reactivex.Completable
import io.reactivex.CompletableSource

import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.data.LogDelayOption
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.data.LogStorageIntervalOption
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.logging.domain.LogDeliveryService

/**
 * Включает доставку логов с отладочной конфигурацией, если передан false.
 */
internal class EnableLogDeliveryForDebugLambda(
    private val service: LogDeliveryService
) : (Boolean) -> CompletableSource {

    override fun invoke(isReleaseBuild: Boolean): CompletableSource {
        return if (isReleaseBuild) {
            // Signals completion immediately, so subscribers finish without touching the service.
            Completable.complete()
        } else {
            // andThen subscribes to the setLoggingConfig Completable only after enableLog
            // completes, and an enableLog error skips the config step. The argument itself is
            // still built eagerly here.
            service.enableLog().andThen(
                service.setLoggingConfig(
                    LoggingConfigLocal(
                        logLevelOption = LogLevelOption.DEBUG,
                        logDelayOption = LogDelayOption.DELAYED,
                        logStorageIntervalOption = LogStorageIntervalOption.ONE_DAY,
                        logLifeTimeTriggeringOption = true,
                        logRecordLimitTriggeringOption = false,
                        logDiagnosticSettingsOption = DiagnosticSettingsOption.LOGS_ONLY
                    )
                )
            )
        }
    }
}
