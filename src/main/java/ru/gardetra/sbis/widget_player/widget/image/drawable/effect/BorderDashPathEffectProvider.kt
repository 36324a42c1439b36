package ru.gardetra.sbis.widget_player.widget.image.drawable.effect

import android.graphics.DashPathEffect
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PathMeasure

/**
 * Предоставляет [DashPathEffect] общих размеров [PathEffect].
 */
class BorderDashPathEffectProvider : BorderEffectProvider {

    /** Дополнительный объект с целью экономии памяти. */
    private var measurer: PathMeasure? = null

    /** Дополнительный объект с целью экономии памяти. */
    private var intervals: FloatArray? = null

    private val iIntervals: FloatArray
        get() {
            return intervals ?: FloatArray(2)
                .also { intervals = it }
        }

    private val iMeasurer: PathMeasure
        get() {
            return measurer ?: PathMeasure()
                .also { measurer = it }
        }

    /** @SelfDocumented */
    override fun provide(shape: Path, borderWidth: Float): PathEffect {
        // With forceClosed false, the length is that of the first contour only.
        iMeasurer.setPath(shape, false)
        val pathLength: Float = iMeasurer.length

        val dashLength: Float = 3 * borderWidth
        val gapLength: Float = 2 * borderWidth
        val step: Float = dashLength + gapLength
        // Растягиваем шаг так, чтобы по длине пути укладывалось целое число штрихов
        val zoom: Float = pathLength / Math.round(pathLength / step).coerceAtLeast(1) / step

        iIntervals[0] = zoom * dashLength
        iIntervals[1] = zoom * gapLength

        // Starting half a dash in means the last dash runs on into the first across the path's
        // start point. Intervals are rewritten on every call.
        return DashPathEffect(iIntervals, iIntervals[0] / 2)
    }
}
