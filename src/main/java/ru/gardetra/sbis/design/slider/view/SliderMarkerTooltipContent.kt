/*
 * Renders TooltipContent with a fixed sample string and a style built from the current context and
 * density.
 */
package ru.gardetra.sbis.design.slider.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

// Содержимое подсказки маркера с образцовым значением.
internal object SliderMarkerTooltipContent {

    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        val densityHolder = LocalDensity.current
        // Density.toSp divides by the font scale, so this text size does not grow with the user's
        // font scale.
        TooltipContent(
            "13",
            densityHolder.toSp(Dp(18f)),
            SliderStyleHolder(context, densityHolder)
        )
    }
}
