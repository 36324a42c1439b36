package ru.gardetra.sbis.calendar.events.vacation_new.data

/**
 * Исключение, которое позволяет закрыть экран.
 */
class CloseScreenPopUpException(msg: String) : Exception(msg)
