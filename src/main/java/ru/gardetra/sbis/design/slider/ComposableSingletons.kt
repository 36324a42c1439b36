/*
 * Defines eleven preset slider examples, each a private @Composable lambda that
 * composableLambdaInstance wraps into an internal value. Callers in this module call these values
 * as functions of a Composer and an Int. All bodies except the last keep a SliderState in
 * remembered mutable state. They pass SabySlider a callback that swaps in a copy holding the new
 * value, so each move recomposes the slider at the reported position. The presets vary one group
 * of settings at a time: range mode, scale placement and mode, tooltip position and the enabled
 * flag. The last preset keeps no state, so the value it passes never changes.
 */
package ru.gardetra.sbis.design.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import ru.gardetra.sbis.design.slider.api.base.ScaleMode
import ru.gardetra.sbis.design.slider.api.base.TooltipPosition
import ru.gardetra.sbis.design.slider.api.compose.MarkerState
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.slider.api.compose.SliderState
import ru.gardetra.sbis.design.slider.api.compose.TooltipState
import ru.gardetra.sbis.design.theme.VerticalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Singleton composable lambdas of SabySlider.kt.
 * Each lambda body is declared before the instance that wraps it, so that it is already initialized.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
object ComposableSingletons {
    /**
     * The first reference to any lambda_N initializes every body and wrapper in this object
     * together.
     */
    object SabySliderKt {
        /**
         * A single value that starts at 50 with a step of 4. remember keeps the state across
         * recompositions, and copy(newValue) replaces only the first constructor property, so step
         * and the other settings carry over.
         */
        private val _function_lambda_1: @Composable () -> Unit = {
            var state by remember { mutableStateOf(SliderState(50f, step = 4f)) }
            SabySlider(state, { newValue -> state = state.copy(newValue) })
        }
        /**
         * The false argument is the tracked flag. The cast, allowed by the UNCHECKED_CAST
         * suppression, types the wrapper as a plain function of a Composer and an Int.
         */
        internal val lambda_1 = composableLambdaInstance(
            2118523935, false, _function_lambda_1
        ) as Function2<Composer, Int, Unit>

        /**
         * A range preset: isRange is set, markerState hides the marker, and the callback does the
         * same copy-and-replace as the single-value preset.
         */
        private val _function_lambda_2: @Composable () -> Unit = {
            var state by remember {
                // remember has no keys, so this state is built only on the first composition, and
                // later states come from the callback.
                mutableStateOf(SliderState(50f, isRange = true, markerState = MarkerState(isVisible = false)))
            }
            SabySlider(state, { newValue -> state = state.copy(newValue) })
        }
        /**
         * lambda_6 wraps a body built from the same arguments as this one.
         */
        internal val lambda_2 = composableLambdaInstance(
            1315980637, false, _function_lambda_2
        ) as Function2<Composer, Int, Unit>

        /**
         * A discrete preset: the value 8 within 8..64 with step 8 gives (64-8)/8 = 7 step
         * intervals. It also has a scale built from 8f and FontSize.XS and a tooltip at CENTER.
         */
        private val _function_lambda_3: @Composable () -> Unit = {
            var state by remember {
                mutableStateOf(
                    SliderState(
                        8f,
                        minValue = 8,
                        maxValue = 64,
                        scaleState = ScaleState(8f, FontSize.XS),
                        step = 8f,
                        tooltipState = TooltipState(true, position = TooltipPosition.CENTER)
                    )
                )
            }
            SabySlider(state, { newValue -> state = state.copy(newValue) })
        }
        internal val lambda_3 = composableLambdaInstance(
            1662311233, false, _function_lambda_3
        ) as Function2<Composer, Int, Unit>

        /**
         * Matches lambda_3 except that the scale gets scalePosition TOP.
         */
        private val _function_lambda_4: @Composable () -> Unit = {
            var state by remember {
                mutableStateOf(
                    SliderState(
                        8f,
                        minValue = 8,
                        maxValue = 64,
                        scaleState = ScaleState(8f, FontSize.XS, scalePosition = VerticalPosition.TOP),
                        step = 8f,
                        tooltipState = TooltipState(true, position = TooltipPosition.CENTER)
                    )
                )
            }
            SabySlider(state, { newValue -> state = state.copy(newValue) })
        }
        internal val lambda_4 = composableLambdaInstance(
            20445712, false, _function_lambda_4
        ) as Function2<Composer, Int, Unit>

        /**
         * Matches lambda_3 except that the scale uses ScaleMode.DOT.
         */
        private val _function_lambda_5: @Composable () -> Unit = {
            var state by remember {
                mutableStateOf(
                    SliderState(
                        8f,
                        minValue = 8,
                        maxValue = 64,
                        scaleState = ScaleState(8f, FontSize.XS, scaleMode = ScaleMode.DOT),
                        step = 8f,
                        tooltipState = TooltipState(true, position = TooltipPosition.CENTER)
                    )
                )
            }
            SabySlider(state, { newValue -> state = state.copy(newValue) })
        }
        internal val lambda_5 = composableLambdaInstance(
            -1665850108, false, _function_lambda_5
        ) as Function2<Composer, Int, Unit>

        /**
         * Starts from a state equal to lambda_2's. Each remember call keeps its own state, so
         * moving one slider leaves the other where it was.
         */
        private val _function_lambda_6: @Composable () -> Unit = {
            var state by remember {
                mutableStateOf(SliderState(50f, isRange = true, markerState = MarkerState(isVisible = false)))
            }
            SabySlider(state, { newValue -> state = state.copy(newValue) })
        }
        internal val lambda_6 = composableLambdaInstance(
            -258342593, false, _function_lambda_6
        ) as Function2<Composer, Int, Unit>

        /**
         * The first of three tooltip presets that differ only in tooltip position; this one is
         * CENTER.
         */
        private val _function_lambda_7: @Composable () -> Unit = {
            var state by remember {
                mutableStateOf(SliderState(50f, tooltipState = TooltipState(true, position = TooltipPosition.CENTER)))
            }
            SabySlider(state, { newValue -> state = state.copy(newValue) })
        }
        internal val lambda_7 = composableLambdaInstance(
            1205016037, false, _function_lambda_7
        ) as Function2<Composer, Int, Unit>

        /**
         * Tooltip above the track, with the value at 50.
         */
        private val _function_lambda_8: @Composable () -> Unit = {
            var state by remember {
                mutableStateOf(SliderState(50f, tooltipState = TooltipState(true, position = TooltipPosition.TOP)))
            }
            SabySlider(state, { newValue -> state = state.copy(newValue) })
        }
        internal val lambda_8 = composableLambdaInstance(
            -1711344685, false, _function_lambda_8
        ) as Function2<Composer, Int, Unit>

        /**
         * Tooltip below the track, with the value at 50.
         */
        private val _function_lambda_9: @Composable () -> Unit = {
            var state by remember {
                mutableStateOf(SliderState(50f, tooltipState = TooltipState(true, position = TooltipPosition.BOTTOM)))
            }
            SabySlider(state, { newValue -> state = state.copy(newValue) })
        }
        internal val lambda_9 = composableLambdaInstance(
            -940199217, false, _function_lambda_9
        ) as Function2<Composer, Int, Unit>

        /**
         * Passes isEnabled = true explicitly and otherwise matches a plain SliderState(50f).
         */
        private val _function_lambda_10: @Composable () -> Unit = {
            var state by remember { mutableStateOf(SliderState(50f, isEnabled = true)) }
            SabySlider(state, { newValue -> state = state.copy(newValue) })
        }
        internal val lambda_10 = composableLambdaInstance(
            2014334225, false, _function_lambda_10
        ) as Function2<Composer, Int, Unit>

        /**
         * There is no remember or mutableStateOf, so every composition builds a new
         * SliderState(50f). The callback is empty, so the value given to SabySlider stays at 50
         * whatever the user does.
         */
        private val _function_lambda_11: @Composable () -> Unit = {
            val state = SliderState(50f)
            SabySlider(state, {})
        }
        internal val lambda_11 = composableLambdaInstance(
            1681277610, false, _function_lambda_11
        ) as Function2<Composer, Int, Unit>
    }
}
