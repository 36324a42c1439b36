package ru.gardetra.sbis.notification.push.videomonitoring

import ru.gardetra.sbis.notification.util.NotificationDateUtil
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Фабрика создания [VideoMonitoringPushData].
 */
class VideoMonitoringPushDataFactory : PushDataFactory<VideoMonitoringPushData> {
    companion object {
        /** Ключ в json для извлечения имени камеры, к которой относится пуш */
        private const val KEY_CAMERA_NAME = "cameraName"
        /** Ключ в json для извлечения имени помещения, к которому относится пуш */
        private const val KEY_ROOM_NAME = "roomName"
        /** Ключ в json для извлечения идентификатора камеры, к которой относится пуш */
        private const val KEY_CAMERA_ID = "cameraId"
        /** Ключ в json для извлечения времени события */
        private const val KEY_START_TIME = "startTime"
    }

    /**
     * Парсинг сообщения пуш-уведомления, сборка объекта с данными.
     *
     * @param message сырое сообщение, компилируемое к читаемому виду с извлечением заранее известных полей
     * @return данные, полученные из пуш-уведомления
     */
    override fun create(message: PushNotificationMessage): VideoMonitoringPushData {
        val pushData = VideoMonitoringPushData(message)
        pushData.cameraName = pushData.viewModel.optString(KEY_CAMERA_NAME)
        pushData.roomName = pushData.viewModel.optString(KEY_ROOM_NAME)
        // Long.MIN_VALUE marks a missing key or a non-numeric value, so cameraId then stays unset.
        // A real id equal to Long.MIN_VALUE would be dropped too.
        val cameraId = pushData.viewModel.optLong(KEY_CAMERA_ID, Long.MIN_VALUE)
        if (cameraId != Long.MIN_VALUE) {
            pushData.cameraId = cameraId
        }
        // An absent key yields an empty string. In that case parseDate is skipped and startTime
        // stays unset, which later sends the tap to the main screen.
        val startTime = pushData.viewModel.optString(KEY_START_TIME)
        if (startTime.isNotEmpty()) {
            pushData.startTime = NotificationDateUtil.parseDate(startTime)
        }
        return pushData
    }
}
