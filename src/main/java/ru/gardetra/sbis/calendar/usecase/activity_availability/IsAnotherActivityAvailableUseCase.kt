package ru.gardetra.sbis.calendar.usecase.activity_availability

/** Проверка доступности другой активности. */
interface IsAnotherActivityAvailableUseCase {
    /**
     * Suspending check, so call it from a coroutine.
     */
    suspend operator fun invoke(): Boolean
}
