package ru.gardetra.sbis.logging.controller_logger

import android.util.Log
import ru.gardetra.sbis.platform.generated.LogLevel
import ru.gardetra.sbis.platform.generated.LogType
import ru.gardetra.sbis.platform.generated.UiLogProvider

/**
 * Класс-обертка над [UiLogProvider], позволяет отправлять логи в контроллер.
 *
 * @property type тип логов, которые будут отправлены в контроллер. Значение по умолчанию: [LogType.COMMON]
 */
class ControllerLogDeliveryProvider(private val type: LogType = LogType.COMMON) {

    /**
     * Могут ли использоваться дефолтны методы.
     *
     * Дефолтные методы [UiLogProvider] доступны только для типа [LogType.COMMON].
     */
    private val canUseDefaultMethods: Boolean by lazy { type == LogType.COMMON }

    /**
     * Получить уровень логирования по специфичному для Android приоритету логирования.
     *
     * @param priority приоритет логирования Android (от [Log.VERBOSE] до [Log.ASSERT]),
     * для остальных значений логирование отключается.
     */
    private fun getLogLevel(priority: Int): LogLevel = when (priority) {
        // The mapping is coarser than Android priorities. INFO and WARN both give STANDARD, and
        // ERROR and ASSERT both give MINIMAL. Any value outside VERBOSE..ASSERT, e.g. 0, gives
        // DISABLED.
        Log.VERBOSE -> LogLevel.EXTENDED // для extended
        Log.DEBUG -> LogLevel.DEBUG // для DEBUG
        Log.INFO, Log.WARN -> LogLevel.STANDARD // для STANDARD
        Log.ERROR, Log.ASSERT -> LogLevel.MINIMAL // для MINIMAL
        else -> LogLevel.DISABLED
    }

    /**
     * Отправить лог об ошибке
     *
     * @param message сообщение для лога
     */
    fun error(message: String) {
        // Only the COMMON type may use UiLogProvider's own error call. Other types go through
        // message() so that their LogType is kept.
        if (canUseDefaultMethods) {
            UiLogProvider.error(message)
        } else {
            message(message, Log.ERROR)
        }
    }

    /**
     * Отправить лог с уровнем, соответствующим приоритету, и с типом логов этого провайдера
     *
     * @param message сообщение для лога
     * @param priority приоритет логирования Android (от [Log.VERBOSE] до [Log.ASSERT]).
     */
    fun message(message: String, priority: Int) {
        // The provider's type is always passed, so every message keeps the LogType set at
        // construction.
        UiLogProvider.message(message, getLogLevel(priority), type)
    }

    /**
     * Отправить лог с предупреждением
     *
     * @param message сообщение для лога
     */
    fun warning(message: String) {
        // Same rule as in error(): a type other than COMMON goes through message() with Log.WARN
        // so that its LogType is kept.
        if (canUseDefaultMethods) {
            UiLogProvider.warning(message)
        } else {
            message(message, Log.WARN)
        }
    }
}
