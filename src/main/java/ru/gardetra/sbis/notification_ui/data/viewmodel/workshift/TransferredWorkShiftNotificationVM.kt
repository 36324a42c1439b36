package ru.gardetra.sbis.notification_ui.data.viewmodel.workshift

/**
 * Класс для оповещения о переносе смены.
 *
 * @param[uuid] Идентификатор оповещения.
 */
class TransferredWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
