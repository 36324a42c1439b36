package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * VM уведомления о графике рабочих смен
 */
class ScheduleWorkShiftNotificationVM(id: String) : BaseWorkShiftNotificationVM(id)
