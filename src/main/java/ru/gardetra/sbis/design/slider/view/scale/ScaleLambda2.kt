/*
 * Composable lambda that draws one Scale over the fixed range 10 to 80, with a FontSize.M text
 * style read from composition locals.
 */
package ru.gardetra.sbis.design.slider.view.scale

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.theme.VerticalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * The state also sets startValuePosition to VerticalPosition.TOP, which the other lambdas leave
 * unset. The start value 10 again equals rangeStart.
 */
internal val ScaleLambda2: @Composable () -> Unit = {
    val scaleState = ScaleState(
        startValue = 10f,
        startValuePosition = VerticalPosition.TOP,
    )
    val style = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M)
    Scale(
        rangeStart = 10f,
        rangeEnd = 80f,
        scaleState = scaleState,
        style = style
    )
}
