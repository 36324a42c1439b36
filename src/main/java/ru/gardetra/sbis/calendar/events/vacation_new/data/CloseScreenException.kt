package ru.gardetra.sbis.calendar.events.vacation_new.data

/**
 * Исключение, которое позволяет закрыть экран.
 */
class CloseScreenException(msg: String) : Exception(msg)
