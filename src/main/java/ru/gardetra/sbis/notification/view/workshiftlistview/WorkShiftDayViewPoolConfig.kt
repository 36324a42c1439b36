package ru.gardetra.sbis.notification.view.workshiftlistview

/**
 * Конфигурация для размера пула WorkShiftDayView
 */
data class WorkShiftDayViewPoolConfig(val workShiftNotificationsOnScreenNumber: Int)
