package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Исключение, закрывающее текущюю карточку.
 */
internal class CloseCardException : Exception()
