/*
 * Builds the tap action for video monitoring push notifications from the VideoMonitoringPushData
 * that the VideoMonitoringPushDataFactory given to the base controller parses.
 * createBaseIntentForSingle asks the optional VideoMonitoringIntentProvider for a camera screen
 * intent only when the push carries both a camera id and a start time. pushIntentHelper wraps
 * whatever comes out. Missing fields or a missing provider lead to the main-activity PendingIntent
 * instead.
 */
package ru.gardetra.sbis.notification.push.videomonitoring

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider

/**
 * Контроллер уведомлений видеонаблюдения.
 *
 * @param context                 контекст для доступа к ресурсам
 * @property activityProvider     Провайдер интента экрана видеонаблюдения
 */
class VideoMonitoringNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val activityProvider: VideoMonitoringIntentProvider?
) : BaseNotificationPushController<VideoMonitoringPushData>(context, VideoMonitoringPushDataFactory(), pushIntentProviderFactory) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_universal
    }

    /**
     * Opts this push type out of grouping in the base controller.
     */
    override fun needToGroup(): Boolean {
        return false
    }

    override fun createBaseIntentForSingle(data: VideoMonitoringPushData, notificationId: Int): PendingIntent? {
        var resultIntent: Intent? = null
        // Both fields are needed. The factory sets cameraId only when the key is present and
        // startTime only when its string is non-empty, so a push lacking either skips straight to
        // the main-screen fallback.
        if (data.startTime != null && data.cameraId != null) {
            val provider = activityProvider
            if (provider == null) {
                // Без провайдера переход недоступен, откроется главный экран
                val errorMessage = "The \"${VideoMonitoringIntentProvider::class.java.name}\" is null, action unavailable!"
                safeThrow(errorMessage, UnsupportedOperationException(errorMessage))
            } else {
                // Absent camera or room names become empty strings. The non-null assertions rely
                // on the check above, and the start time is passed as its time value.
                resultIntent = provider.getVideoMonitoringActivityIntent(
                    context,
                    data.cameraName ?: "",
                    data.roomName ?: "",
                    data.cameraId!!,
                    data.startTime!!.time,
                    0
                )
            }
        }
        return when {
            // contentCategory and notificationId are passed through unchanged, so the same id
            // identifies the PendingIntent in both branches.
            resultIntent != null -> pushIntentHelper.createIntentWithBackStack(resultIntent, contentCategory, notificationId)
            else -> pushIntentHelper.createMainActivityPendingIntent(contentCategory, notificationId)
        }
    }
}
