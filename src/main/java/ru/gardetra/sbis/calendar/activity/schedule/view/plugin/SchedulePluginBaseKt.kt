@file:JvmName("SchedulePluginBaseKt")

package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

/** Количество миллисекунд в одном дне.  */
internal const val MILLIS_IN_DAY = 24 * 60 * 60 * 1000L
