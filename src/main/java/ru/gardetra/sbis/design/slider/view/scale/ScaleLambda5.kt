/*
 * Composable lambda that draws one Scale over the range 0 to 64, with a FontSize.M text style.
 */
package ru.gardetra.sbis.design.slider.view.scale

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Start 8 is one eighth of the span: 8 / 64 = 0.125.
 */
internal val ScaleLambda5: @Composable () -> Unit = {
    val style = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M)
    val scaleState = ScaleState(startValue = 8f)
    Scale(
        rangeStart = 0f,
        rangeEnd = 64f,
        scaleState = scaleState,
        style = style
    )
}
