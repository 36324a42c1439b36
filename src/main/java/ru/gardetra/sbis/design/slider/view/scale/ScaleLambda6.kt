/*
 * Composable lambda that places one Scale over 0 to 100 inside a Box. The Box fills the available
 * width and sizes its height to the Scale.
 */
package ru.gardetra.sbis.design.slider.view.scale

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.theme.global_variables.FontSize

internal val ScaleLambda6: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        // State and style are created inside the Box content, so the Scale is measured within the
        // Box's constraints. Start 10 is a tenth of the span.
        val scaleState = ScaleState(startValue = 10f)
        // LocalContext and LocalDensity are read with .current, which works only during
        // composition.
        val style = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M)
        Scale(
            rangeStart = 0f,
            rangeEnd = 100f,
            scaleState = scaleState,
            style = style
        )
    }
}
