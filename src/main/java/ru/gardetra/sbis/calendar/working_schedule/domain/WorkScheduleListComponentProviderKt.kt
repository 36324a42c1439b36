package ru.gardetra.sbis.calendar.working_schedule.domain

/**
 * Константа размера страниц списка графика сотрудников
 */
internal const val PAGE_SIZE = 60L
