package ru.gardetra.sbis.notification_ui.data.viewmodel.videomonitoring

/**
 * Класс для оповещения о потери связи с камерой.
 *
 * @param[uuid] UUID события.
 */
internal class LossConnectionNotificationVM(uuid: String) : VideoMonitoringNotificationVM(uuid)
