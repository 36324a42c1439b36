/*
 * Moves log-level reads and writes onto the io scheduler. It turns the chosen level into either
 * switching the journal off or updating its config.
 */
package ru.gardetra.sbis.logging.log_packages.domain

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.domain.LogDeliveryService

/**
 * Интерактор доставки логов.
 */
class LogDeliveryInteractor(private val service: LogDeliveryService) {

    /** Текущий уровень логирования. */
    fun getLogLevel(): Single<LogLevelOption> =
        service.currentLogLevel().subscribeOn(Schedulers.io())

    /** Установить уровень логирования; [LogLevelOption.DISABLED] выключает журнал. */
    fun setLogLevel(logLevelOption: LogLevelOption): Completable =
        when (logLevelOption) {
            // DISABLED switches the journal off rather than storing a DISABLED level. Any other
            // option goes through updateLoggingConfigSingle, and ignoreElement drops its echoed
            // value.
            LogLevelOption.DISABLED -> service.disableLogCompletable()
            else -> service.updateLoggingConfigSingle(logLevelOption).ignoreElement()
        }.subscribeOn(Schedulers.io())
}
