/*
 * Holds an immutable slider configuration and the current value. `boundedValue` snaps the value to
 * an end of the range when the range spans exactly one step. `toBaseState` passes every field
 * except `value` on to `BaseSliderState`.
 */
package ru.gardetra.sbis.design.slider.api.compose

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.design.slider.api.base.SliderContract
import ru.gardetra.sbis.design.slider.api.base.SliderInterval
import ru.gardetra.sbis.design.slider.api.base.SliderOrientation
import kotlin.math.abs

/** Состояние слайдера. */
@Immutable
data class SliderState(
    val value: Float = 0f,
    override val readOnly: Boolean = false,
    override val minValue: Int = 0,
    override val maxValue: Int = 100,
    override val scale: ScaleState = ScaleState(),
    override val step: Float = 1f,
    override val tooltip: TooltipState = TooltipState(),
    override val track: TrackState = TrackState(),
    override val marker: MarkerState = MarkerState(),
    override val isBorderVisible: Boolean = false,
    override val orientation: SliderOrientation = SliderOrientation.HORIZONTAL,
    override val intervals: List<SliderInterval> = emptyList()
) : SliderContract {

    /**
     * A tie goes to `maxValue`. For example, with min 0, max 1 and value 0.5, both distances are
     * 0.5, so the result is 1.
     */
    private fun closestBound(): Float {
        val distanceToMinValue = abs(minValue - value)
        val distanceToMaxValue = abs(maxValue - value)
        return if (distanceToMinValue >= distanceToMaxValue) maxValue.toFloat()
        else minValue.toFloat()
    }

    /**
     * The snap applies only when the range equals `step`, as with min 0, max 1 and step 1.
     * Otherwise `value` is returned unchanged and is not clamped to the bounds.
     */
    internal val boundedValue: Float get() = if ((maxValue - minValue).toFloat() == step) closestBound() else value

    fun toBaseState(): BaseSliderState {
        // The arguments are positional, so their order must match the `BaseSliderState`
        // parameters.
        return BaseSliderState(readOnly, minValue, maxValue, scale, step, tooltip, track, marker, isBorderVisible, orientation, intervals)
    }
}
