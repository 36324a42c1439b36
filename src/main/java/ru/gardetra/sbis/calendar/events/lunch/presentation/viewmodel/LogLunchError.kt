package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import timber.log.Timber

/**
 * Писать логи об ошибке.
 */
private val logLunchError = { error: Throwable -> Timber.w(error) }
