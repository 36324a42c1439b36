package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * VM уведомления о переносе рабочей смены
 */
class TransferredWorkShiftNotificationVM(id: String) : BaseWorkShiftNotificationVM(id)
