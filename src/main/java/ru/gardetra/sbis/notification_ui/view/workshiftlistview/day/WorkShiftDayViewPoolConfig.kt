/*
 * Holds a single count, workShiftNotificationsOnScreenNumber.
 */
package ru.gardetra.sbis.notification_ui.view.workshiftlistview.day

data class WorkShiftDayViewPoolConfig(
    val workShiftNotificationsOnScreenNumber: Int
)
