package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/**
 * Значение расширенных настроек уведомлений
 */
@Keep
data class CallGroupTimeSettings (
    /**
     * Режим группы "Установить время"
     */
    var scheduleMode: CallGroupScheduleMode = CallGroupScheduleMode.ALWAYS,
    /**
     * Начало промежутка в рамках режима группы "Установить время"
     */
    var start: Long = 0L,
    /**
     * Конец промежутка в рамках режима группы "Установить время"
     */
    var end: Long = 0L,
)
