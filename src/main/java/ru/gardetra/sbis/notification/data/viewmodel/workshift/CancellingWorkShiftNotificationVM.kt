package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * VM уведомления об отмене рабочей смены
 */
class CancellingWorkShiftNotificationVM(id: String) : BaseWorkShiftNotificationVM(id)
