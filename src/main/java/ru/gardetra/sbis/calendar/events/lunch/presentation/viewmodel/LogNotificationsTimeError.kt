package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import timber.log.Timber

/**
 * Писать логи об ошибке получения календаря для времени уведомлений.
 */
private val logNotificationsTimeError = { error: Throwable -> Timber.w(error) }
