package ru.gardetra.sbis.notification_ui.data.viewmodel.workshift

/**
 * Класс для оповещения о назначении смены.
 *
 * @param[uuid] Идентификатор оповещения.
 */
internal class AddingWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
