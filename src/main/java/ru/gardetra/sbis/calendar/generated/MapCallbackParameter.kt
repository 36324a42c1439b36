/*
 * Wraps the MapFilter that is handed to map data-refresh callbacks.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class MapCallbackParameter (
    var mapFilter: MapFilter
)
