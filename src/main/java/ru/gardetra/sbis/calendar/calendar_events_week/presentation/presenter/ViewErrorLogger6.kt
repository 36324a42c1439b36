package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import timber.log.Timber

/**
 * Logs errors as warnings.
 */
internal val ViewErrorLogger6: (Throwable) -> Unit = { Timber.w(it) }
