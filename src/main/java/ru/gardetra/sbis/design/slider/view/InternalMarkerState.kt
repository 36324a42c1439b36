/*
 * Holds an immutable snapshot of one marker's data, built either from a single-value SliderState
 * or from one end of a RangeSliderState.
 */
package ru.gardetra.sbis.design.slider.view

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.design.slider.api.base.MarkerSize
import ru.gardetra.sbis.design.slider.api.compose.RangeSliderState
import ru.gardetra.sbis.design.slider.api.compose.SliderState
import ru.gardetra.sbis.design.slider.api.compose.TooltipState

/**
 * Marks instances as unchanging after construction, so Compose may skip recomposition when it
 * receives an equal instance.
 */
@Immutable
internal data class InternalMarkerState(
    val value: Float,
    val readOnly: Boolean,
    val size: MarkerSize,
    val tooltipState: TooltipState,
) {
    constructor(sliderState: SliderState) : this(
        value = sliderState.value,
        readOnly = sliderState.readOnly,
        size = sliderState.marker.size,
        tooltipState = sliderState.tooltip,
    )

    /**
     * When isFirst is true the marker takes startValue, otherwise endValue. For a range of 20 to
     * 80 that gives 20 and 80. Both markers share readOnly, size and tooltip.
     */
    constructor(sliderState: RangeSliderState, isFirst: Boolean) : this(
        value = if (isFirst) sliderState.value.startValue else sliderState.value.endValue,
        readOnly = sliderState.readOnly,
        size = sliderState.marker.size,
        tooltipState = sliderState.tooltip,
    )
}
