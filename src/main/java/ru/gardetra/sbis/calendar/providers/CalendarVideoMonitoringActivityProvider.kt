package ru.gardetra.sbis.calendar.providers

import android.content.Intent

import ru.gardetra.sbis.calendar.data.activity.CameraParams

/**
 * Интерфейс провайдера Intent для открытия видеомониторинга.
 */
internal interface CalendarVideoMonitoringActivityProvider {

    /**
     * Получить Intent для открытия видеомониторинга.
     *
     * @param cameraParams Параметры видеокамер.
     */
    fun getVideoMonitoringIntent(cameraParams: List<CameraParams>): Intent?
}
