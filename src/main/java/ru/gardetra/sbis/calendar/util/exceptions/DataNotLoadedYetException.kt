package ru.gardetra.sbis.calendar.util.exceptions

/**
 * Данные ещё не загружены: контроллер вернул пустой результат.
 */
class DataNotLoadedYetException : Exception()
