/*
 * Declares a suspending read and a suspending write for the last chosen activity-type filter, so
 * callers run them from coroutines.
 */
package ru.gardetra.sbis.calendar.screens.common.domain

import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter

interface GetLastActivityFilterUseCase {

    suspend fun getLastActivityType(): ActivityTypeForFilter

    suspend fun setLastActivityType(activityType: ActivityTypeForFilter)
}
