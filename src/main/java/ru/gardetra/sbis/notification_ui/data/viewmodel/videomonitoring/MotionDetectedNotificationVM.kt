package ru.gardetra.sbis.notification_ui.data.viewmodel.videomonitoring

/**
 * Класс для оповещения об обнаружении движения.
 *
 * @param[uuid] UUID события.
 */
internal class MotionDetectedNotificationVM(uuid: String) : VideoMonitoringNotificationVM(uuid)
