package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.date.data.Day
import timber.log.Timber

/** Обработчик ошибки в потоке дней. */
private val logDaysError: suspend FlowCollector<List<Day>>.(Throwable) -> Unit = { Timber.w(it) }
