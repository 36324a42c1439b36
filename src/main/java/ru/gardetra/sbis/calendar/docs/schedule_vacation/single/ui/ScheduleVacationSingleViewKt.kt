/*
 * Defines three string action constants, visible from Java as static fields of
 * ScheduleVacationSingleViewKt.
 */
@file:JvmName("ScheduleVacationSingleViewKt")

package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

const val ACTION_CANCEL = "CANCEL"

const val ACTION_YES = "YES"

const val ACTION_NO = "NO"
