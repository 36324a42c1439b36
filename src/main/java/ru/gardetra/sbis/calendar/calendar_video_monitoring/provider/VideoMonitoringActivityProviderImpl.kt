/*
 * Supplies the intent for the video monitoring screen. This implementation returns null for any
 * list of camera parameters.
 */
package ru.gardetra.sbis.calendar.calendar_video_monitoring.provider

import android.content.Intent

import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.providers.CalendarVideoMonitoringActivityProvider

/**
 * Дефолтная реализация провайдера активити видеонаблюдения.
 */
class VideoMonitoringActivityProviderImpl : CalendarVideoMonitoringActivityProvider {

    override fun getVideoMonitoringIntent(cctvInfo: List<CameraParams>): Intent? {
        return null
    }
}
