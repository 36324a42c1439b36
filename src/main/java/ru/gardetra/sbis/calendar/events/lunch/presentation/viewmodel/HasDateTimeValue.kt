package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Предикат наличия значения в контейнере дата/время.
 */
private val hasDateTimeValue: (RxContainer<LocalDateTime>) -> Boolean = { it.value != null }
