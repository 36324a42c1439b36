/*
 * Sends debug messages and throwables from the vacation code through Timber under one shared tag.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.utils

import timber.log.Timber

private const val VACATION_LOG_TAG = "VACATION_LOG"

internal fun vacationLog(msg: String) = Timber.tag(VACATION_LOG_TAG).d(msg)

internal fun vacationLog(e: Throwable) = Timber.tag(VACATION_LOG_TAG).e(e)
