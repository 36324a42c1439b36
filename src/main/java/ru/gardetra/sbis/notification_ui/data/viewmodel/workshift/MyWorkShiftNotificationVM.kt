package ru.gardetra.sbis.notification_ui.data.viewmodel.workshift

/**
 * Класс для оповещения о смене в моем графике.
 *
 * @param[uuid] Идентификатор оповещения.
 */
internal class MyWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
