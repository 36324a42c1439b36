/*
 * Reads and stores the last activity-type filter through CalendarActivityRepository. It converts
 * between the generated controller enum and the view-model ActivityTypeForFilter, and runs both
 * repository calls on Dispatchers.IO.
 */
package ru.gardetra.sbis.calendar.screens.common.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.activity_map_common.util.toControllerModel
import ru.gardetra.sbis.calendar.activity_map_common.util.toViewModel
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityRepository

class GetLastActivityFilterUseCaseImpl (
    private val repository: CalendarActivityRepository,
): GetLastActivityFilterUseCase {

    /**
     * When the repository has no stored filter and returns null, the generated MAIN_ACTIVITY is
     * used, so callers always get a value.
     */
    override suspend fun getLastActivityType(): ActivityTypeForFilter = withContext(Dispatchers.IO) {
        (repository.getLastActivityFilter()
            ?: ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter.MAIN_ACTIVITY).toViewModel()
    }

    /**
     * The view-model value is converted back to the controller model before writing, mirroring the
     * toViewModel step on read.
     */
    override suspend fun setLastActivityType(activityType: ActivityTypeForFilter) = withContext(Dispatchers.IO) {
        repository.setLastActivityFilter(activityType.toControllerModel())
    }

}
