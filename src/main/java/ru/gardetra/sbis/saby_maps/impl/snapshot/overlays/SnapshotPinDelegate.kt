package ru.gardetra.sbis.saby_maps.impl.snapshot.overlays

import org.maplibre.android.maps.Style
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Adds a [SnapshotPin] of a particular kind as a source + layer
 * to a [org.maplibre.android.maps.Style.Builder].
 *
 * @param T pin config type handled by this delegate
 */
internal interface SnapshotPinDelegate<out T : SabyMapPinConfig> {

    /**
     * Whether this delegate is able to render the given [config].
     */
    fun canHandle(config: SabyMapPinConfig): Boolean

    /**
     * Adds the pin described by ([point], [config]) to the
     * style builder, using [idx] to make source/layer ids unique.
     */
    fun attach(builder: Style.Builder, idx: Int, point: SabyMapGeoPoint, config: @UnsafeVariance T)
}
