package ru.gardetra.sbis.notification_ui.contract.action

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider

/** Действие, открывающее экран видеонаблюдения по событию **/
object VideoMonitoringCardAction :
    ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit) {

    override fun invoke(
        notification: TransferModel,
        delegate: ActionDelegate,
        openArgs: FragmentOpenArgs
    ) {
        // Incomplete event data ends the action silently. The provider is checked afterwards, so
        // missing data never triggers the unavailable-provider report.
        val eventData = notification.viewModel.getEventData() ?: return
        val videoMonitoringIntentProvider =
            NotificationPlugin.moduleDependency.videoMonitoringIntentProvider ?: run {
                val message = "The \"${VideoMonitoringIntentProvider::class.java.name}\" is null, action unavailable!"
                safeThrow(message, UnsupportedOperationException(message))
                return
            }
        // The intent is built inside startActivity from the context the delegate passes in. The
        // start timestamp is the start date in epoch millis, and the end timestamp is always 0.
        delegate.startActivity { context ->
            videoMonitoringIntentProvider.getVideoMonitoringActivityIntent(
                context,
                toolbarTitle = eventData.cameraName,
                toolbarSubtitle = eventData.roomName,
                cameraId = eventData.cameraId,
                startTimestamp = eventData.startTime.time,
                endTimestamp = 0L
            )
        }
    }

    /** Получить данные события **/
    private fun JsonViewModel.getEventData(): EventData? {
        // Long.MIN_VALUE означает отсутствие id камеры
        val cameraId = getAsLong(KEY_CAMERA_ID, Long.MIN_VALUE)
        // A stored id equal to Long.MIN_VALUE is therefore treated as missing.
        if (cameraId == Long.MIN_VALUE) {
            return null
        }
        // Only the id and start time are required. Camera and room names go through unchecked.
        getAsStringNonEmpty(KEY_START_TIME)?.let { startTime ->
            NotificationDateUtil.parseDate(startTime)?.let { date ->
                return EventData(
                    getAsString(KEY_CAMERA_NAME).orEmpty(),
                    getAsString(KEY_ROOM_NAME).orEmpty(),
                    cameraId,
                    date
                )
            }
        }
        // Reached when the start time is missing or fails to parse.
        return null
    }
}

/** Название ключа для получения доступа к данным о событии - id камеры **/
private const val KEY_CAMERA_ID = "cameraId"

/** Название ключа для получения доступа к данным о событии - название камеры **/
private const val KEY_CAMERA_NAME = "cameraName"

/** Название ключа для получения доступа к данным о событии - название помещения камеры **/
private const val KEY_ROOM_NAME = "roomName"

/** Название ключа для получения доступа к данным о событии - время события **/
private const val KEY_START_TIME = "startTime"
