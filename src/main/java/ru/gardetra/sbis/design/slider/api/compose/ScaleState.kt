package ru.gardetra.sbis.design.slider.api.compose

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.design.slider.api.base.AbstractScaleApi
import ru.gardetra.sbis.design.slider.api.base.DefaultSliderFormatter
import ru.gardetra.sbis.design.slider.api.base.ScaleMode
import ru.gardetra.sbis.design.slider.api.base.SliderFormatter
import ru.gardetra.sbis.design.theme.VerticalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/** Состояние шкалы слайдера. */
@Immutable
data class ScaleState internal constructor(
    override val step: Float? = null,
    override val fontSize: FontSize = FontSize.M,
    override val position: VerticalPosition = VerticalPosition.BOTTOM,
    override val mode: ScaleMode = ScaleMode.MARK,
    override val labelFormatter: SliderFormatter = DefaultSliderFormatter()
) : AbstractScaleApi
