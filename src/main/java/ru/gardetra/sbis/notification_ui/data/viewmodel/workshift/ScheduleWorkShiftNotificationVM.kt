package ru.gardetra.sbis.notification_ui.data.viewmodel.workshift

/**
 * Класс для оповещения о смене в групповом графике.
 *
 * @param[uuid] Идентификатор оповещения.
 */
internal class ScheduleWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
