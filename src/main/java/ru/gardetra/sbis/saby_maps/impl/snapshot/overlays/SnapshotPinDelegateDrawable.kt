/*
 * Renders an image pin. The config's source is turned into a bitmap and registered on the builder
 * as an image. A SymbolLayer on a GeoJSON Point source then shows it, with anchor, rotation and
 * offset taken from the optional transformation. A pin whose bitmap cannot be resolved is skipped.
 */
package ru.gardetra.sbis.saby_maps.impl.snapshot.overlays

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.android.utils.BitmapUtils
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig.Drawable.DrawableSource
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.toMapLibreAnchor
import ru.gardetra.sbis.saby_maps.impl.snapshot.pointGeoJson

/**
 * Adds a single [SabyMapPinConfig.Drawable] pin as a `Point` source +
 * symbol layer to a [org.maplibre.android.maps.Style.Builder].
 *
 * Both [DrawableSource.Res] (decoded via [AppCompatResources]) and
 * [DrawableSource.Bitmap] inputs are rendered.
 */
internal class SnapshotPinDelegateDrawable(
    private val applicationContext: Context
) : SnapshotPinDelegate<SabyMapPinConfig.Drawable> {

    /**
     * Bitmap sources are used as given. Resource icons go through AppCompatResources, which also
     * handles vector drawables, and are then rasterized, which may yield null.
     */
    private fun resolveBitmap(source: DrawableSource): Bitmap? = when (source) {
        is DrawableSource.Bitmap -> source.bitmap
        is DrawableSource.Res -> BitmapUtils.getBitmapFromDrawable(
            AppCompatResources.getDrawable(applicationContext, source.icon)
        )
    }

    override fun canHandle(config: SabyMapPinConfig): Boolean = config is SabyMapPinConfig.Drawable

    override fun attach(builder: Style.Builder, idx: Int, point: SabyMapGeoPoint, config: SabyMapPinConfig.Drawable) {
        // With no bitmap, nothing is added for this pin: no image, source or layer.
        val bitmap = resolveBitmap(config.source) ?: return

        // The image id links withImage to iconImage below; all three ids share idx, so idx must
        // differ per drawable pin.
        val imageId = "snapshot_pin_img_$idx"
        val sourceId = "snapshot_pin_src_$idx"
        val layerId = "snapshot_pin_layer_$idx"

        val transformation = config.transformation

        with(builder) {
            // With sdf false the bitmap is drawn in its own colors, not tinted as a
            // signed-distance-field icon.
            withImage(imageId, bitmap, /* sdf = */ false)
            withSource(GeoJsonSource(sourceId, pointGeoJson(point)))
            // Overlap and placement are ignored so that every pin draws even when it collides with
            // others; without a transformation the icon is centered, unrotated and unshifted.
            withLayer(
                SymbolLayer(layerId, sourceId).withProperties(
                    PropertyFactory.iconImage(imageId),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconIgnorePlacement(true),
                    PropertyFactory.iconAnchor(
                        (transformation?.pinAnchor ?: PinAnchor.CENTER).toMapLibreAnchor()
                    ),
                    PropertyFactory.iconRotate(transformation?.rotation ?: 0f),
                    PropertyFactory.iconOffset(
                        arrayOf(
                            transformation?.offsetX ?: 0f,
                            transformation?.offsetY ?: 0f
                        )
                    ),
                )
            )
        }
    }
}
