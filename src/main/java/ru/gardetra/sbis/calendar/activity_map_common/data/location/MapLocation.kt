package ru.gardetra.sbis.calendar.activity_map_common.data.location

/**
 * Represents location for map
 */
data class MapLocation(val latitude: Double, val longitude: Double, val zoom: Float = DEFAULT_LOCATION_ZOOM_LEVEL) {
    /**
     * The stub is at 0,0 and uses the default zoom.
     */
    companion object {

        /**
         * Get stub of map location
         */
        fun stub() = MapLocation(0.0, 0.0)
    }
}
