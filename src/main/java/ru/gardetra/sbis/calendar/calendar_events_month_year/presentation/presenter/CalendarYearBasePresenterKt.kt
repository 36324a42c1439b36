/*
 * Bundle key for passing the profile UUID from year-screen clicks.
 */
@file:JvmName("CalendarYearBasePresenterKt")

package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter

const val YEAR_SCREEN_PROFILE_UUID_BUNDLE_KEY = "profile_uuid"
