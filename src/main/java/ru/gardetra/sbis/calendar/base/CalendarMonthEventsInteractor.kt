package ru.gardetra.sbis.calendar.base

/**
 * Интерактор для работы с событиями по месяцам
 */
interface CalendarMonthEventsInteractor : CalendarEventsInteractor
