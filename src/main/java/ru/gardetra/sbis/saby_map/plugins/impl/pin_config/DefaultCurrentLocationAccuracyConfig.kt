/*
 * A function object that turns a Location into a geographic circle pin config. The circle's radius
 * is the location's accuracy, and it is drawn with the configured fill colour, stroke colour and
 * stroke width.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.pin_config

import android.location.Location
import androidx.annotation.ColorInt
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Конфигурация круга точности текущего местоположения: географический круг радиусом в точность
 * определения местоположения (в метрах).
 */
class DefaultCurrentLocationAccuracyConfig(
    @ColorInt private val accuracyCircleColor: Int = DEFAULT_COLOR,
    @ColorInt private val accuracyCircleStrokeColor: Int = DEFAULT_STROKE_COLOR,
    private val accuracyCircleStrokeWidth: Float = DEFAULT_STROKE_WIDTH
) : (Location) -> SabyMapPinConfig {

    /**
     * Called for each location, so the radius follows each new accuracy value; an accuracy of 12.5
     * gives a circle of radius 12.5.
     */
    override fun invoke(location: Location): SabyMapPinConfig =
        SabyMapPinConfig.GeoCircle(
            color = accuracyCircleColor,
            colorStroke = accuracyCircleStrokeColor,
            radius = location.accuracy,
            strokeWidth = accuracyCircleStrokeWidth
        )

    private companion object {
        const val DEFAULT_COLOR = 0x264C8DFF
        const val DEFAULT_STROKE_COLOR = 0x664C8DFF
        const val DEFAULT_STROKE_WIDTH = 1f
    }
}
