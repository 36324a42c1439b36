package ru.gardetra.sbis.calendar_decl.calendar.data

import java.util.Date

/**
 * Событие прокрутки календаря к дате созданного события.
 *
 * @property eventDate дата созданного события
 */
data class ScrollAfterEventCreationEvent(val eventDate: Date)
