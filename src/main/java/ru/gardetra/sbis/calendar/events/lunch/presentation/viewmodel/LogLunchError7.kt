package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import timber.log.Timber

/**
 * Писать логи об ошибке.
 */
private val logLunchError7 = { error: Throwable -> Timber.w(error) }
