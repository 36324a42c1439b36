/*
 * Renders a two-thumb range picker on the Material3 RangeSlider, swapping in the design system's
 * own markers, track and optional scale. SabyRangeSlider keeps a local copy of the given
 * RangeSliderState, and RangeSliderImpl reads bounds, step, marker, track, scale and the read-only
 * flag from that copy. A drag reports a new SliderRange to the caller, then writes it into the
 * local copy, which redraws the slider. One remembered style holder supplies colours, padding and
 * border drawing to every part.
 */
package ru.gardetra.sbis.design.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

import ru.gardetra.sbis.design.compose_extension.DisableMinimumInteractiveComponentSize
import ru.gardetra.sbis.design.slider.api.base.ScaleMode
import ru.gardetra.sbis.design.slider.api.base.SliderOnChangeListener
import ru.gardetra.sbis.design.slider.api.base.SliderRange
import ru.gardetra.sbis.design.slider.api.compose.RangeSliderState
import ru.gardetra.sbis.design.slider.util.calculateStepsCount
import ru.gardetra.sbis.design.slider.view.InternalMarkerState
import ru.gardetra.sbis.design.slider.view.OptionalScale
import ru.gardetra.sbis.design.slider.view.SliderContainer
import ru.gardetra.sbis.design.slider.view.SliderMarker
import ru.gardetra.sbis.design.slider.view.SliderStyleHolder
import ru.gardetra.sbis.design.slider.view.drawSliderBorder
import ru.gardetra.sbis.design.slider.view.track.Track
import ru.gardetra.sbis.design.slider.view.track.TrackValue

/**
 * Компонент "Ползунки значения диапазона".
 *
 * @param modifier [Modifier] модификатор для слайдера.
 * @param state стейт для [SabyRangeSlider].
 * @param listener слушатель изменения значения.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RangeSliderImpl(
    modifier: Modifier = Modifier,
    state: RangeSliderState,
    listener: SliderOnChangeListener<SliderRange>,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Each thumb has its own remembered source, passed both to the Material slider and to that
    // thumb's marker.
    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }
    // Rebuilt only when the context changes; a density change alone keeps the old holder.
    val holder = remember(context) {
        SliderStyleHolder(
            context = context,
            density = density
        )
    }

    // Not remembered, so both marker states are rebuilt from the current state on each
    // recomposition.
    val startMarkerState = InternalMarkerState(state, true)
    val endMarkerState = InternalMarkerState(state, false)
    val sliderMarkerSize = state.marker.size.value
    // This count feeds the drawn track only; Material snapping uses the inline (max − min) / step
    // − 1, so 0..100 with step 10 gives 9 inner stops, 11 positions.
    val stepsCount = calculateStepsCount(state.minValue, state.maxValue, state.step)
    // Padding shrinks by half the excess of marker height over track thickness, e.g. 8 dp padding,
    // 20 dp marker and 4 dp track give 8 − 8 = 0 dp.
    val scaleVerticalPadding = holder.scaleVerticalPadding -
        ((sliderMarkerSize.height - state.track.thickness.value) / 2)

    // The value RangeSlider reports is not applied here: thumbs and track always show state.value,
    // so they move only once a new state comes in. Track ticks show only in DOT scale mode, and
    // read-only disables both slider and track.
    SliderContainer(
        modifier = modifier,
        spaceBetweenSliderAndScale = scaleVerticalPadding,
        scalePosition = state.scale.position,
        scale = { OptionalScale(state = state.toBaseState()) },
        slider = {
            RangeSlider(
                value = state.value.startValue..state.value.endValue,
                onValueChange = {
                    listener.onValueChanged(SliderRange(startValue = it.start, endValue = it.endInclusive))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .drawBehind {
                        // Border is drawn only when enabled, sized by the marker height converted
                        // to pixels at draw time.
                        if (state.isBorderVisible) {
                            drawSliderBorder(holder, sliderMarkerSize.height.toPx())
                        }
                    },
                enabled = !state.readOnly,
                valueRange = state.minValue.toFloat()..state.maxValue.toFloat(),
                steps = (((state.maxValue - state.minValue) / state.step) - 1).toInt(),
                colors = holder.sliderColors,
                startInteractionSource = startInteractionSource,
                endInteractionSource = endInteractionSource,
                startThumb = { _ ->
                    if (state.marker.isVisible) {
                        // With the marker hidden the thumb slot draws nothing; the slider state
                        // handed to the lambda is ignored.
                        SliderMarker(
                            holder = holder,
                            source = startInteractionSource,
                            state = startMarkerState
                        )
                    }
                },
                endThumb = { _ ->
                    if (state.marker.isVisible) {
                        SliderMarker(
                            holder = holder,
                            source = endInteractionSource,
                            state = endMarkerState
                        )
                    }
                },
                track = { _ ->
                    Track(
                        valueRange = state.minValue.toFloat()..state.maxValue.toFloat(),
                        value = TrackValue.Range(state.value.startValue, state.value.endValue),
                        intervals = state.intervals,
                        trackState = state.track,
                        styleHolder = holder,
                        enabled = !state.readOnly,
                        steps = stepsCount,
                        isTicksVisible = state.scale.mode == ScaleMode.DOT,
                    )
                }
            )
        }
    )
}

/**
 * Ползунок выбора диапазона значений.
 *
 * @param state стейт для [SabyRangeSlider].
 * @param onValueChange слушатель изменения текущего значения.
 */
@Composable
fun SabyRangeSlider(
    state: RangeSliderState,
    onValueChange: SliderOnChangeListener<SliderRange>
) {
    // Keyed on state: a new state object from the caller resets the copy; otherwise it keeps the
    // last dragged value.
    var mState by remember(state) { mutableStateOf(state) }

    DisableMinimumInteractiveComponentSize {
        RangeSliderImpl(
            modifier = Modifier,
            state = mState,
            listener = SliderOnChangeListener {
                onValueChange.onValueChanged(it)
                // Copies the latest state parameter, not mState, so the caller's other fields are
                // kept and only value changes.
                mState = state.copy(value = it)
            }
        )
    }
}
