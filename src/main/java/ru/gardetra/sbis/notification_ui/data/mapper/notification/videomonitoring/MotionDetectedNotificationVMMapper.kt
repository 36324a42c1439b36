/*
 * Maps motion-detected video monitoring notifications. All message and button building is
 * inherited, and only the event title and the view model type are specific to this class.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.videomonitoring

import android.content.Context
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.videomonitoring.MotionDetectedNotificationVM
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider

internal class MotionDetectedNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    intentProvider: VideoMonitoringIntentProvider?
) : VideoMonitoringNotificationVMMapper<MotionDetectedNotificationVM>(
    context,
    syncType,
    singleMode,
    intentProvider
) {

    /**
     * This title opens the first line of the user message and is followed by the formatted event
     * time.
     */
    override fun getEventTypeNameRes(): Int {
        return R.string.notification_status_title_motion_detected
    }

    override fun createBlank(uuid: String): MotionDetectedNotificationVM {
        return MotionDetectedNotificationVM(uuid)
    }
}
