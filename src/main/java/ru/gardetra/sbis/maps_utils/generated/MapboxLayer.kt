/*
 * Mutable layer description: a source string plus Byte zoom bounds that default to 1 and 18.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

@Keep
data class MapboxLayer(
        var source: String,
        var minZoom: Byte = 1,
        var maxZoom: Byte = 18
)
