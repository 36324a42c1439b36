package ru.gardetra.sbis.notification_ui.data.viewmodel.workshift

/**
 * Класс для оповещения о переносе смены.
 *
 * @param[uuid] Идентификатор оповещения.
 */
internal class TransferredWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
