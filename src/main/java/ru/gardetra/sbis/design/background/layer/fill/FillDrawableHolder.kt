/*
 * Turns a BackgroundFillLayer style into setter calls on one reused BackgroundGradientDrawable,
 * resolving SbisColor values to colour ints through the context. Because the setters skip
 * unchanged values, binding an equal layer again causes no redraw.
 */
package ru.gardetra.sbis.design.background.layer.fill

import android.content.Context
import ru.gardetra.sbis.design.background.layer.LayerDrawableHolder

/**
 * Контейнер логики для отрисовки основы.
 *
 * @param context абстрактный класс для использования [Resources].
 *
 */
internal class FillDrawableHolder(private val context: Context) : LayerDrawableHolder<BackgroundFillLayer> {

    override val drawable = BackgroundGradientDrawable()

    override fun bind(layer: BackgroundFillLayer) {
        when (val style = layer.style) {
            is FillStyle.LinearGradient -> {
                drawable.setAngle(style.config.angle)
                drawable.setGradientPoints(style.config.colorStops.toGradientPoints())
                drawable.setGradientType(GradientType.LINEAR)
            }

            is FillStyle.RadialGradient -> {
                // The radial branch does not reset the angle, so an angle left from an earlier
                // linear bind stays. The radial shader does not use it.
                drawable.setGradientPoints(style.config.colorStops.toGradientPoints())
                drawable.setGradientType(GradientType.RADIAL)
            }

            is FillStyle.Solid -> {
                // A single point at position 0 makes the drawable use a solid fill. The type and
                // angle are left as they were.
                drawable.setGradientPoints(listOf(GradientPoint(style.color.getColor(context), 0F)))
            }
        }
    }

    /**
     * Colours are resolved again on each bind, so the current context resources decide the ints.
     */
    private fun List<ColorStop>.toGradientPoints(): List<GradientPoint> {
        return map { GradientPoint(it.color.getColor(context), it.position) }
    }
}
