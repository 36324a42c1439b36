/*
 * Polygon style with a single variant, holding a fill color, an outline color and an outline
 * width.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import androidx.annotation.ColorInt

sealed class SabyMapPolygonConfig {

    data class Color(
        @ColorInt val color: Int,
        @ColorInt val lineColor: Int,
        val lineWidth: Float
    ) : SabyMapPolygonConfig()
}
