/*
 * Composable lambda that draws one Scale over 0 to 100 with a FontSize.M text style, and sets the
 * scale's display mode explicitly.
 */
package ru.gardetra.sbis.design.slider.view.scale

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import ru.gardetra.sbis.design.slider.api.base.ScaleMode
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * The state passes mode = ScaleMode.DOT, which no other lambda sets. The range and start 10 match
 * the Box variant.
 */
internal val ScaleLambda7: @Composable () -> Unit = {
    val scaleState = ScaleState(startValue = 10f, mode = ScaleMode.DOT)
    val style = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M)
    Scale(
        rangeStart = 0f,
        rangeEnd = 100f,
        scaleState = scaleState,
        style = style
    )
}
