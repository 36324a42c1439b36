package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import kotlinx.coroutines.flow.collectLatest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin

/**
 * Подписка на нажатия кнопки определения геолокации.
 */
internal suspend fun SabyMapCurrentLocationPlugin.currentLocationSuspend(fragment: CalendarMapFragment) =
    listenCurrentLocationTaps(this, fragment)

/**
 * Слушатель событий нажатия на кнопку определения геолокации.
 */
private suspend fun listenCurrentLocationTaps(
        currentLocationPlugin: SabyMapCurrentLocationPlugin,
        fragment: CalendarMapFragment
) {
    // Нажата кнопка "Текущая локация"
    currentLocationPlugin.currentLocationButtonTap.collectLatest {
        // collectLatest cancels the block still running for an earlier tap when a newer tap
        // arrives.
        fragment.handleCurrentLocationButtonTap()
    }
}
