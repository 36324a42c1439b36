/*
 * Renders a single-value slider on top of the Material 3 Slider, with a custom marker, track,
 * optional scale and border, all driven by one SliderState. SabySlider keeps a local copy of the
 * state, so a drag moves the slider even when the caller supplies no new state, and passes that
 * copy to SabySliderImpl. SabySliderImpl maps state fields onto the Slider parameters. It gives
 * Slider and Track the same value, range and step count, so the drawn track lines up with the
 * thumb positions. One MutableInteractionSource is shared by the Slider, the marker and the tap
 * interceptor, so both taps and drags reach the marker through it.
 */
package ru.gardetra.sbis.design.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.compose_extension.DisableMinimumInteractiveComponentSize
import ru.gardetra.sbis.design.compose_extension.SbisPreviewTheme
import ru.gardetra.sbis.design.slider.api.base.ScaleMode
import ru.gardetra.sbis.design.slider.api.base.SliderInterval
import ru.gardetra.sbis.design.slider.api.base.SliderOnChangeListener
import ru.gardetra.sbis.design.slider.api.base.TooltipPosition
import ru.gardetra.sbis.design.slider.api.compose.MarkerState
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.slider.api.compose.SliderState
import ru.gardetra.sbis.design.slider.util.calculateStepsCount
import ru.gardetra.sbis.design.slider.util.detectSingleTapGesture
import ru.gardetra.sbis.design.slider.view.InternalMarkerState
import ru.gardetra.sbis.design.slider.view.OptionalScale
import ru.gardetra.sbis.design.slider.view.SliderContainer
import ru.gardetra.sbis.design.slider.view.SliderMarker
import ru.gardetra.sbis.design.slider.view.SliderStyleHolder
import ru.gardetra.sbis.design.slider.view.drawSliderBorder
import ru.gardetra.sbis.design.slider.view.track.Track
import ru.gardetra.sbis.design.slider.view.track.TrackValue
import ru.gardetra.sbis.design.theme.VerticalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Wraps SabySliderImpl. Each value change first reaches the caller's listener, then replaces the
 * local state with a copy of the passed state that holds the new value.
 */
@Composable
fun SabySlider(state: SliderState, listener: SliderOnChangeListener<Float>) {

    // Keyed on state, so when the caller passes a state unequal to the previous key, the local
    // copy resets to it; otherwise it keeps the value written by the listener below.
    val observableState = remember(state) { mutableStateOf(state) }

    DisableMinimumInteractiveComponentSize {
        SabySliderImpl(
            modifier = Modifier,
            state = observableState.value,
            listener = {
                listener.onValueChanged(it)
                observableState.value = state.copy(value = it)
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SabySliderImpl(
    modifier: Modifier = Modifier,
    state: SliderState,
    listener: SliderOnChangeListener<Float>
) {
    // Scope tied to this composition; the tap interceptor launches its emit calls here because
    // emit is suspending.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val density = LocalDensity.current
    // This single source is shared by Slider, SliderMarker and pressInterceptorModifier, so
    // presses emitted by the interceptor also reach the marker.
    val interactionSource = remember { MutableInteractionSource() }
    // Recreated only when density or context changes, so colors and sizes are not rebuilt on every
    // recomposition.
    val styleHolder = remember(density, context) {
        SliderStyleHolder(context, density)
    }
    // Built anew from the current state on each composition of this function, so the marker reads
    // the state of that composition.
    val internalMarkerState = InternalMarkerState(state)
    val markerSize = state.marker.size.value
    // The same step count goes to both Slider and Track below; if they differed, the drawn ticks
    // would not match the positions the thumb can take.
    val step = calculateStepsCount(state.minValue, state.maxValue, state.step)
    // The marker is taller than the track by markerHeight minus thickness and overhangs by half of
    // that on each side, so the overhang is taken off the scale padding; for example, padding
    // 12dp, marker 20dp and track 4dp give 12 - (20 - 4) / 2 = 4dp.
    val spaceBetweenSliderAndScale = with(density) {
        styleHolder.scaleVerticalPadding - ((markerSize.height - state.track.thickness.value) / 2)
    }
    // When readOnly is set, both Slider and Track get enabled = false. The Int minValue and
    // maxValue are turned into the same Float range for both.
    SliderContainer(
        modifier = modifier,
        spaceBetweenSliderAndScale = spaceBetweenSliderAndScale,
        scalePosition = state.scale.position,
        scale = { OptionalScale(state.toBaseState()) },
        slider = {
            val sliderValue = state.boundedValue
            Slider(
                value = sliderValue,
                onValueChange = { listener.onValueChanged(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .pressInterceptorModifier(coroutineScope, interactionSource)
                    .drawBehind {
                        // The border height follows the marker height converted to pixels, not the
                        // track thickness.
                        if (state.isBorderVisible) {
                            drawSliderBorder(
                                styleHolder = styleHolder,
                                height = markerSize.height.toPx(),
                            )
                        }
                    },
                enabled = !state.readOnly,
                onValueChangeFinished = null,
                colors = styleHolder.sliderColors,
                interactionSource = interactionSource,
                steps = step,
                valueRange = state.minValue.toFloat()..state.maxValue.toFloat(),
                thumb = {
                    if (state.marker.isVisible) {
                        // When marker.isVisible is false the thumb slot stays empty, while the
                        // Slider itself still handles touch input.
                        SliderMarker(
                            holder = styleHolder,
                            source = interactionSource,
                            state = internalMarkerState
                        )
                    }
                },
                track = {
                    Track(
                        value = TrackValue.Single(state.boundedValue),
                        intervals = state.intervals,
                        enabled = !state.readOnly,
                        styleHolder = styleHolder,
                        isTicksVisible = state.scale.mode == ScaleMode.DOT,
                        valueRange = state.minValue.toFloat()..state.maxValue.toFloat(),
                        trackState = state.track,
                        steps = step
                    )
                }
            )
        }
    )
}

/**
 * Here and in most previews below, the listener builds a copy that is thrown away; the slider
 * still moves because SabySlider writes the value into its own local state.
 */
@Composable
@Preview
private fun SliderPreview() {
    SbisPreviewTheme {
        val sliderState = remember {
            SliderState()
        }
        SabySlider(sliderState) {
            sliderState.copy(value = it)
        }
    }
}


@Composable
@Preview
private fun SliderIntervalPreview() {
    // Two colored intervals, 20..40 and 60..80, with the value 50 placed between them.
    val list = listOf(
        SliderInterval(SbisColor.Int(0xFF4CAF50.toInt()), 20, 40),
        SliderInterval(SbisColor.Int(0xFFFF9800.toInt()), 60, 80)
    )
    val sliderState = SliderState(
        value = 50f,
        minValue = 0,
        maxValue = 100,
        intervals = list
    )
    SbisPreviewTheme {
        // Unlike most previews, this one stores each new value in its own state and passes that
        // state to SabySlider, which then resets its local copy to the new state.
        val observableState = remember { mutableStateOf(sliderState) }
        SabySlider(observableState.value) {
            observableState.value = observableState.value.copy(value = it)
        }
    }
}

@Composable
@Preview
private fun SliderPreviewWithScale() {
    SbisPreviewTheme {
        val sliderState = remember {
            SliderState(scale = ScaleState(
                mode = ScaleMode.MARK,
                position = VerticalPosition.BOTTOM,
                step = 20f
            ))
        }
        SabySlider(sliderState) {
            sliderState.copy(value = it)
        }
    }
}

@Composable
@Preview
private fun SliderPreviewWithScaleTop() {
    SbisPreviewTheme {
        val sliderState = remember {
            SliderState(scale = ScaleState(
                mode = ScaleMode.MARK,
                position = VerticalPosition.TOP,
                step = 20f
            ))
        }
        SabySlider(sliderState) {
            sliderState.copy(value = it)
        }
    }
}

@Composable
@Preview
private fun SliderPreviewWithScaleDot() {
    SbisPreviewTheme {
        val sliderState = remember {
            SliderState(scale = ScaleState(
                mode = ScaleMode.DOT,
                position = VerticalPosition.BOTTOM,
                step = 20f
            ))
        }
        SabySlider(sliderState) {
            sliderState.copy(value = it)
        }
    }
}

/**
 * readOnly disables the Slider, so drags do not reach the empty listener.
 */
@Composable
@Preview
private fun ReadOnlySliderPreview() {
    SbisPreviewTheme {
        SabySlider(
            state = SliderState(
                value = 50f,
                readOnly = true
            )
        ) {}
    }
}

@Composable
@Preview
private fun SliderPreviewWithoutMarker() {
    SbisPreviewTheme {
        val sliderState = remember {
            SliderState(marker = MarkerState(isVisible = false))
        }
        SabySlider(sliderState) {
            sliderState.copy(value = it)
        }
    }
}

@Composable
@Preview
private fun SliderPreviewWithCenterTooltip() {
    SbisPreviewTheme {
        val sliderState = remember {
            SliderState(tooltip = ru.gardetra.sbis.design.slider.api.compose.TooltipState())
        }
        SabySlider(sliderState) {
            sliderState.copy(value = it)
        }
    }
}

@Composable
@Preview
private fun SliderPreviewWithTopTooltip() {
    SbisPreviewTheme {
        val sliderState = remember {
            SliderState(tooltip = ru.gardetra.sbis.design.slider.api.compose.TooltipState(
                position = TooltipPosition.TOP
            ))
        }
        SabySlider(sliderState) {
            sliderState.copy(value = it)
        }
    }
}

@Composable
@Preview
private fun SliderPreviewWithBottomTooltip() {
    SbisPreviewTheme {
        val sliderState = remember {
            SliderState(tooltip = ru.gardetra.sbis.design.slider.api.compose.TooltipState(
                position = TooltipPosition.BOTTOM
            ))
        }
        SabySlider(sliderState) {
            sliderState.copy(value = it)
        }
    }
}

@Composable
@Preview
private fun SliderPreviewWithBorder() {
    SbisPreviewTheme {
        val sliderState = remember {
            SliderState(isBorderVisible = true)
        }
        SabySlider(sliderState) {
            sliderState.copy(value = it)
        }
    }
}

/**
 * heightDp = 500 shows the slider in a taller frame than the other previews.
 */
@Composable
@Preview(heightDp = 500)
private fun SliderPreviewOnScreen() {
    SbisPreviewTheme {
        val sliderState = remember {
            SliderState()
        }
        SabySlider(sliderState) {
            sliderState.copy(value = it)
        }
    }
}

/**
 * Перехватывает событие нажатия на [Slider] и передает его в [interactionSource].
 *
 * @param scope область выполнения корутин
 * @param interactionSource источник событий взаимодействия для компонента
 */
private fun Modifier.pressInterceptorModifier(
    scope: CoroutineScope,
    interactionSource: MutableInteractionSource,
): Modifier =
    pointerInput(Unit) {
        // pointerInput is keyed on Unit, so the detector starts once and keeps the first scope and
        // interactionSource; the caller remembers both, so they stay the same across
        // recompositions.
        detectSingleTapGesture { offset ->
            scope.launch {
                // Each tap emits a Press at the tap offset. Because emit is suspending, it runs in
                // a launched coroutine rather than directly in the gesture callback.
                interactionSource.emit(PressInteraction.Press(offset))
            }
        }
    }
