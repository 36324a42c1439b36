package ru.gardetra.sbis.calendar.calendar_map.helper

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.location.Coordinates

/**
 * Область карты по маркерам активностей охватывает маркеры кратчайшим путём по долготе.
 */
class LatLngBoundsHelperTest {

    private fun marker(latitude: Double, longitude: Double) =
        ActivityOnMap(UUID.randomUUID(), coordinates = Coordinates(latitude, longitude))

    /** Второй маркер западнее первого расширяет область на запад, а не оборачивает её вокруг земного шара. */
    @Test
    fun `a second marker to the west gives a box between the two longitudes`() {
        val bounds = LatLngBoundsHelper.calculateLatLngBounds(listOf(marker(55.0, 50.0), marker(56.0, 40.0)))

        assertEquals(40.0, bounds.southWest.lon, 0.0)
        assertEquals(50.0, bounds.northEast.lon, 0.0)
    }
}
