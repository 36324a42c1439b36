/*
 * Declares a stream of map activities for one person and one date, which can emit more than once.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.store.domain

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import org.joda.time.LocalDate
import java.util.UUID

interface LoadMarkersUseCase {

    fun loadData(personUuid: UUID, date: LocalDate): Flow<List<ActivityOnMap>>
}
