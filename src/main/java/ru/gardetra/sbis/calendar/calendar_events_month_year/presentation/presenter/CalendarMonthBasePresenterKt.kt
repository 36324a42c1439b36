/*
 * Holds the bundle key that month screens use for the profile UUID.
 */
@file:JvmName("CalendarMonthBasePresenterKt")

package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter

const val MONTH_SCREEN_PROFILE_UUID_BUNDLE_KEY = "profile_uuid"
