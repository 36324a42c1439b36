/*
 * Composable lambda that draws one Scale over the wide range 0 to 1000, with a FontSize.M text
 * style.
 */
package ru.gardetra.sbis.design.slider.view.scale

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Style comes before state here, and neither uses the other. Start 250 is a quarter of the span:
 * 250 / 1000 = 0.25.
 */
internal val ScaleLambda4: @Composable () -> Unit = {
    val style = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M)
    val scaleState = ScaleState(startValue = 250f)
    Scale(
        rangeStart = 0f,
        rangeEnd = 1000f,
        scaleState = scaleState,
        style = style
    )
}
