package ru.gardetra.sbis.notification_ui.data.viewmodel.workshift

/**
 * Класс для оповещения отмены смены.
 *
 * @param[uuid] Идентификатор оповещения.
 */
internal class CancellingWorkShiftNotificationVM(uuid: String) : BaseWorkShiftNotificationVM(uuid)
