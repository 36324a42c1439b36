/*
 * Composable lambda that draws one Scale over the short range 0 to 3, with a text style using
 * FontSize.X5L instead of FontSize.M.
 */
package ru.gardetra.sbis.design.slider.view.scale

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Start value 1 sits one third along the span, since (1 - 0) / (3 - 0) = 1/3.
 */
internal val ScaleLambda3: @Composable () -> Unit = {
    val scaleState = ScaleState(startValue = 1f)
    val style = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.X5L)
    Scale(
        rangeStart = 0f,
        rangeEnd = 3f,
        scaleState = scaleState,
        style = style
    )
}
