package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import timber.log.Timber

/**
 * Писать логи об ошибке при создании из month-view.
 */
private val logMonthViewError = { error: Throwable -> Timber.w(error) }
