package ru.gardetra.sbis.saby_maps.impl.utils

import android.util.Size
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoRegion
import ru.gardetra.sbis.saby_maps.impl.ui.MapReservedInsets
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.sin

/**
 * Not used by the zoom calculation. Latitude span is measured in Mercator units instead, with 2π
 * as the full height.
 */
private const val FULL_LAT_SPAN = 180.0
private const val FULL_LON_SPAN = 360.0
private const val MAX_REGION_ZOOM = 15.0
/**
 * The formula takes the whole world to be 512 px wide at zoom 0, doubling with each zoom step.
 */
private const val WORLD_SIZE_PX = 512.0

/**
 * Конвертация публичного типа в [CameraPosition].
 *
 * @param viewportSize итоговый размер карты
 * @param reservedInsets отступы, которые являются частью карты
 */
internal fun SabyMapsFragmentFactory.InitialCameraPosition.toCameraPosition(
    viewportSize: Size,
    reservedInsets: MapReservedInsets = MapReservedInsets()
): CameraPosition {
    // Добавляем отступы, которые использовал проектный код, к отступам фреймворка
    val padding = SabyMapsFragmentFactory.InitialCameraPosition.Padding(
        (this.padding?.left ?: 0) + reservedInsets.left,
        (this.padding?.top ?: 0) + reservedInsets.top,
        (this.padding?.right ?: 0) + reservedInsets.right,
        (this.padding?.bottom ?: 0) + reservedInsets.bottom
    )
    val builder = CameraPosition.Builder()
    // Padding is set on the builder only if some side is non-zero. An all-zero padding leaves the
    // builder's default untouched.
    if (padding.left != 0 || padding.top != 0 || padding.right != 0 || padding.bottom != 0) {
        builder.padding(
            padding.left.toDouble(),
            padding.top.toDouble(),
            padding.right.toDouble(),
            padding.bottom.toDouble()
        )
    }
    return when (val position = this) {
        is SabyMapsFragmentFactory.InitialCameraPosition.Center -> {
            builder.target(LatLng(position.center.lat, position.center.lon))
                .zoom(position.zoom)
                .build()
        }

        is SabyMapsFragmentFactory.InitialCameraPosition.Region -> {
            builder.target(LatLng(position.region.getCenter().lat, position.region.getCenter().lon))
                .zoom(position.region.zoomToFit(viewportSize, padding))
                .build()
        }
    }
}

/**
 * Широта в десятичных градусах -> проекция Меркатора по осевой координате Y с диапазоном `[-pi, pi]`.
 *
 * @receiver широта в десятичных градусах
 * @return y (меркаторская) в диапазоне `[-pi, pi]`
 */
private fun Double.toMercatorY(): Double {
    val sinLat = sin(this * PI / 180.0)
    // This is y = atanh(sin lat). At ±90° the division gives ±Infinity, so y is clamped to ±π,
    // which is about ±85.05°, the usual Web Mercator limit. Example: lat 0 gives y 0.
    return ln((1 + sinLat) / (1 - sinLat)).div(2).coerceIn(-PI, PI)
}

/**
 * Подбираем зум для измерения контейнера.
 *
 * Зум вычисляется как лог2(containerPx / worldPx / fraction).
 * Для неположительных значений возвращается [MAX_REGION_ZOOM].
 *
 * @param sizePx размер контейнера в пикселях
 * @param fraction протяжённость региона в единицах полного размера мира `[0..1]`
 */
private fun zoomForFraction(sizePx: Int, fraction: Double): Double {
    // A zero or negative fraction or size has no finite zoom, so it falls back to the cap. For
    // example, a single-point region, or padding as large as the view.
    if (fraction <= 0.0 || sizePx <= 0) return MAX_REGION_ZOOM
    // Example: 1024 px and fraction 0.25 give log2(1024 / 512 / 0.25) = log2(8) = zoom 3.
    return log2(sizePx / WORLD_SIZE_PX / fraction)
}

/**
 * Вычисляет уровень зума для отображения региона внутри размеров вью.
 *
 * @param viewportSize размеры вью
 * @param padding отступы от краёв вью
 */
private fun SabyMapGeoRegion.zoomToFit(
    viewportSize: Size,
    padding: SabyMapsFragmentFactory.InitialCameraPosition.Padding?
): Double {
    // Эффективный размер области
    val width = viewportSize.width - (padding?.let { it.left + it.right } ?: 0)
    val height = viewportSize.height - (padding?.let { it.top + it.bottom } ?: 0)
    // Вычисления дробей с учётом экстремальных значений широт для моркаторской проекции
    val latFraction = (northEast.lat.toMercatorY() - southWest.lat.toMercatorY()) / (2 * PI)
    // Longitude is linear in Mercator, so its share is simply the span over 360°.
    val lonFraction = (northEast.lon - southWest.lon) / FULL_LON_SPAN
    // Вычисляем зум для каждой дроби по отдельности, потом берём наименьший
    val zoomForH = zoomForFraction(height, latFraction)
    val zoomForW = zoomForFraction(width, lonFraction)
    // The smaller zoom is taken so the region fits on both axes, then capped at 15. Example: 4 for
    // height and 6 for width gives 4.
    return min(min(zoomForH, zoomForW), MAX_REGION_ZOOM)
}
