package ru.gardetra.sbis.calendar.events.vacation.view.schedule_dialog

/**
 * The string value is the same text as the constant name.
 */
const val CHECK_SCV = "CHECK_SCV"
