package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * VM уведомления о рабочей смене текущего пользователя
 */
class MyWorkShiftNotificationVM(id: String) : BaseWorkShiftNotificationVM(id)
