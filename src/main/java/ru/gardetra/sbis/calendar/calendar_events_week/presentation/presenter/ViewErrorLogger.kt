package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import timber.log.Timber

/**
 * Logs errors as warnings.
 */
internal val ViewErrorLogger: (Throwable) -> Unit = { Timber.w(it) }
