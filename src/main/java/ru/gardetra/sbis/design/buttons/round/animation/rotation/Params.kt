package ru.gardetra.sbis.design.buttons.round.animation.rotation

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Параметры анимации поворота.
 *
 * @param color цвет на фоне.
 * @param angle угол поворота.
 * @param elevation высота тени под кнопкой.
 *
 * @see RawParams
 *
 */
data class Params(
    val color: SbisColor,
    val angle: Float,
    val elevation: Float
)
