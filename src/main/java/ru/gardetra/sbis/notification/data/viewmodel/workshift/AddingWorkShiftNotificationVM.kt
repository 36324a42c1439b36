package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * VM уведомления о добавлении рабочей смены
 */
class AddingWorkShiftNotificationVM(id: String) : BaseWorkShiftNotificationVM(id)
