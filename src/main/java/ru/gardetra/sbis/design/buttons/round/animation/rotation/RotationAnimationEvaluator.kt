/*
 * Blends two RawParams for a ValueAnimator, mixing color channel by channel through ArgbEvaluator
 * and moving angle and elevation linearly.
 */
package ru.gardetra.sbis.design.buttons.round.animation.rotation

import android.animation.ArgbEvaluator
import android.animation.TypeEvaluator

/**
 * Вычислитель параметров анимации поворота.
 *
 */
class RotationAnimationEvaluator : TypeEvaluator<RawParams> {

    private val colorEvaluator = ArgbEvaluator()

    override fun evaluate(fraction: Float, start: RawParams, end: RawParams): RawParams {
        val color = colorEvaluator.evaluate(fraction, start.color, end.color) as Int
        // For example, angle 0 to -45 at fraction 0.5 gives -22.5.
        val angle = start.angle + (end.angle - start.angle) * fraction
        val elevation = start.elevation + (end.elevation - start.elevation) * fraction

        return RawParams(color, angle, elevation)
    }
}
