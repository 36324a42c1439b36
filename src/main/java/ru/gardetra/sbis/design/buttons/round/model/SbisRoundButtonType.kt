package ru.gardetra.sbis.design.buttons.round.model

import ru.gardetra.sbis.design.theme.Direction

/**
 * Тип фона круглой кнопки.
 */
sealed class SbisRoundButtonType {

    /** Залитая цветом стиля кнопка. */
    data object Filled : SbisRoundButtonType()

    /** Кнопка без заливки. */
    data object Transparent : SbisRoundButtonType()

    /** Кнопка с градиентной заливкой в направлении [direction]. */
    data class Gradient(val direction: Direction = Direction.TOP_TO_BOTTOM) : SbisRoundButtonType()
}
