package ru.gardetra.sbis.design.slider.api.base

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Интервал, расположенный на шкале слайдера.
 */
public data class SliderInterval(
    val color: SbisColor,
    val start: Int,
    val end: Int,
)
