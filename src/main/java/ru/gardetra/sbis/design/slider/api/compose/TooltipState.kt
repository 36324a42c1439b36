package ru.gardetra.sbis.design.slider.api.compose

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.design.slider.api.base.AbstractTooltipApi
import ru.gardetra.sbis.design.slider.api.base.DefaultSliderFormatter
import ru.gardetra.sbis.design.slider.api.base.SliderFormatter
import ru.gardetra.sbis.design.slider.api.base.TooltipPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/** Состояние тултипа. */
@Immutable
data class TooltipState internal constructor(
    override val isVisible: Boolean = false,
    override val position: TooltipPosition = TooltipPosition.TOP,
    override val fontSize: FontSize = FontSize.M,
    override val formatter: SliderFormatter = DefaultSliderFormatter()
) : AbstractTooltipApi
