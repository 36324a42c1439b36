package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Объединяет список активностей на карте и флаг в пару.
 */
internal object ActivitiesWithFlagTransform : suspend (List<ActivityOnMap>, Boolean) -> Pair<List<ActivityOnMap>, Boolean> {

    /**
     * Shaped as a two-argument suspend transform; list goes first and flag second, the order both
     * collectors read.
     */
    override suspend fun invoke(list: List<ActivityOnMap>, flag: Boolean): Pair<List<ActivityOnMap>, Boolean> {
        return list to flag
    }
}
