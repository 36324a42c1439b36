/*
 * Holds the intent action that getIntent uses to launch the reporting group activity.
 */
@file:JvmName("CalendarReportingGroupActivityKt")

package ru.gardetra.sbis.calendar.reporting_group.presentation.activity

const val ACTION_CALENDAR_REPORTING_GROUP = "ru.gardetra.saby.my.REPORTING_GROUP_ACTIVITY"
