/*
 * Maps notifications about a camera losing connection. The shared video monitoring mapper builds
 * the message and the button; this class only supplies the event name string that opens the
 * message and the blank view model type.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.videomonitoring

import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.videomonitoring.LossConnectionNotificationVM
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider

/**
 * Маппер для отображения уведомлений о потере связи с камерой.
 */
internal class LossConnectionNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    singleMode: Boolean,
    intentProvider: VideoMonitoringIntentProvider?
) : VideoMonitoringNotificationVMMapper<LossConnectionNotificationVM>(context, type, singleMode, intentProvider) {

    /**
     * Becomes the start of the user message's first line, followed by the event time when one is
     * present.
     */
    override fun getEventTypeNameRes(): Int = R.string.notification_status_title_loss_connection

    override fun createBlank(id: String): LossConnectionNotificationVM {
        return LossConnectionNotificationVM(id)
    }
}
