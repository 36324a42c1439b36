/*
 * Reports whether another activity is available by calling the calendar settings repository on
 * Dispatchers.IO.
 */
package ru.gardetra.sbis.calendar.usecase.activity_availability

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository

/** Ю-Кейс для проверки доступности другой активности. */
internal class IsAnotherActivityAvailableUseCaseImpl(
    private val repository: CalendarSettingsRepository
) : IsAnotherActivityAvailableUseCase {

    /**
     * The repository's Boolean comes back unchanged, and any exception it throws reaches the
     * caller.
     */
    override suspend operator fun invoke(): Boolean = withContext(Dispatchers.IO) {
        repository.isAnotherActivityAvailable()
    }
}
