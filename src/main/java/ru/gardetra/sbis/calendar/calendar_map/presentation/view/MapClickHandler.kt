/*
 * Map click callback that ignores the clicked geo point and only reports the click to the
 * fragment's presenter.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Обработчик нажатия по карте.
 */
internal class MapClickHandler(
    private val fragment: CalendarMapFragment
) : suspend (SabyMapGeoPoint) -> Unit {

    override suspend fun invoke(point: SabyMapGeoPoint) {
        // Runs under collectLatest, so a newer click cancels this call if it is still suspended.
        fragment.presenter.onMapClick()
    }
}
