package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Вспомогательная функция для создания пар "видимость слоя" - "список маркеров".
 *
 * @param visible видимость маркерного слоя
 * @param markers список маркеров
 */
internal suspend fun markersPair(
    visible: Boolean,
    markers: List<ActivityOnMap>
) =
    Pair(visible, markers)
