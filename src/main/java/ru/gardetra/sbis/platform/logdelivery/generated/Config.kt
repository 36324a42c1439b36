package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.platform.generated.LogLevel

/**
 * Конфигурация.
 */
@Keep
public data class Config(
    /**
     * Cтепень детальности логирования.
     */
    public var logLevel: LogLevel = LogLevel.DISABLED,
    /**
     * Режим сброса данных на диск.
     */
    public var writingMode: WritingMode = WritingMode.IMMEDIATE,
    /**
     * Сколько дней хранить логи на клиенте.
     */
    public var holdPeriodDays: Short = 0,
    /**
     * Отправлять логи только по WiFi.
     */
    public var uploadWifiOnly: Boolean = false,
    /**
     * Логировать план SQL-запросов.
     */
    public var logQueryPlan: Boolean = false,
    /**
     * Дублировать логи в системный журнал.
     */
    public var useSystemLog: Boolean = false,
    /**
     * Не сохранять логи всплывающих окон.
     */
    public var suppressControllerLogs: Boolean = false,
    /**
     * Дополнительная диагностика
     */
    public var diagnosticMode: DiagnosticMode = DiagnosticMode.LOGS_ONLY,
)
