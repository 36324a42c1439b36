package ru.gardetra.sbis.calendar.eventcards.data

/**
 * Enum состояний иконки готовности
 */
enum class DoneIconState { NONE, DELETE, DONE, PROGRESS }
