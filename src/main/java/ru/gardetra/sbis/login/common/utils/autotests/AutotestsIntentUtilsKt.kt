/*
 * Reads the log level that an autotest passes in an Intent and applies it to the plugin's log
 * delivery service, either at once or as a Completable. The extra holds an ordinal of
 * LogLevelOption. DISABLED turns logging off, and any other level updates the logging config.
 */
@file:JvmName("AutotestsIntentUtilsKt")

package ru.gardetra.sbis.login.common.utils.autotests

import android.content.Intent
import io.reactivex.Completable
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import timber.log.Timber

/**
 * Метод для считывание уровня логирования из полученного интента
 */
fun Intent.extractLogLevelOption(): LogLevelOption {
    // A missing extra yields the DISABLED ordinal. An out-of-range ordinal, such as -1 or one past
    // the last, throws inside runCatching, so NO_LOG_MESSAGE is logged and DISABLED is returned.
    val logLevelOptionValue = getIntExtra(SBIS_AUTOTEST_LOG_LEVEL, LogLevelOption.DISABLED.ordinal)
    val logLevelOptionEnum =
        runCatching { LogLevelOption.values()[logLevelOptionValue] }
            .getOrElse {
                Timber.e("${LoginExtrasManager.NO_LOG_MESSAGE}. Фактическое значение: $logLevelOptionValue")
                LogLevelOption.DISABLED
            }
    return logLevelOptionEnum
}

/** Изменение уровня логирования */
fun updateLogLevel(logLevelOption: LogLevelOption) {
    val logDeliveryService = AuthCommonPlugin.logDeliveryService.get() as LogDeliveryService
    if (logLevelOption == LogLevelOption.DISABLED) {
        logDeliveryService.disableLog()
    } else {
        logDeliveryService.updateLoggingConfig(logLevelOption)
    }
}

/** Изменение уровня логирования.
 * Функция updateLogLevel выше работает синхронно.
 * Эта же функция возвращает комплетабл */
fun updateLogLevelCompletable(logLevelOption: LogLevelOption): Completable {
    val logDeliveryService = AuthCommonPlugin.logDeliveryService.get() as LogDeliveryService
    // ignoreElement discards the Single's value, so callers see only completion or error.
    val updateLogLevelCompletable = when {
        logLevelOption == LogLevelOption.DISABLED -> logDeliveryService.disableLogCompletable()
        else -> logDeliveryService.updateLoggingConfigSingle(logLevelOption).ignoreElement()
    }
    return updateLogLevelCompletable
}

/**
 * Параметр в интенте, передающий уровень логирования
 */
const val SBIS_AUTOTEST_LOG_LEVEL = "SBIS_AUTOTEST_LOG_LEVEL"
