/*
 * Converts between the repository's GridType and the calendar's DisplayType in both directions.
 * Each repository call runs on the IO dispatcher, so callers may suspend from any thread.
 */
package ru.gardetra.sbis.calendar.usecase_calendar_settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository

/** UseCase для получения и сохранения [DisplayType]. */
class DisplayTypeUseCase(private val repository: CalendarSettingsRepository) {

    /** @return существующий тип отображения из репозитория. */
    suspend fun getDisplayType(): DisplayType {
        return withContext(Dispatchers.IO) {
            // The when has no else branch, so a new GridType value stops compilation until it is
            // mapped here.
            when (repository.getGridType()) {
                GridType.REGULAR -> DisplayType.REGULAR
                GridType.DYNAMIC -> DisplayType.DYNAMIC
            }
        }
    }

    /** Сохраняет [displayType] [repository]. */
    suspend fun saveDisplayType(displayType: DisplayType) {
        return withContext(Dispatchers.IO) {
            // This mapping mirrors the one in getDisplayType and, having no else branch, must also
            // cover every DisplayType value.
            repository.setGridType(when (displayType) {
                DisplayType.DYNAMIC -> GridType.DYNAMIC
                DisplayType.REGULAR -> GridType.REGULAR
            })
        }
    }
}
