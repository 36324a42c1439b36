package ru.gardetra.sbis.calendar.usecase.vacation

/**
 * Не удалось создать график отпусков.
 */
class CannotCreateVacationSchedule : Exception()
