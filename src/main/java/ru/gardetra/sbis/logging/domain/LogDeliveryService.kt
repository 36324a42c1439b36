package ru.gardetra.sbis.logging.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.logging.data.LogLevelOption

/**
 * Сервис доставки логов.
 */
interface LogDeliveryService {

    /** Выключить доставку логов. */
    fun disableLog()

    /** Выключить доставку логов. */
    fun disableLogCompletable(): Completable

    /** Установить уровень логирования [logLevelOption]. */
    fun updateLoggingConfig(logLevelOption: LogLevelOption)

    /** Установить уровень логирования [logLevelOption], вернуть установленный уровень. */
    fun updateLoggingConfigSingle(logLevelOption: LogLevelOption): Single<LogLevelOption>

    /** Текущий уровень логирования ([LogLevelOption.DISABLED], если журнал выключен). */
    fun currentLogLevel(): Single<LogLevelOption>
}
