package ru.gardetra.sbis.design.buttons.widget

import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Форма фона блока кнопки.
 */
sealed interface SbisButtonFormType {

    /**
     * Фиксированное скругление краев кнопки.
     */
    data class Fixed(val cornerRadius: SbisDimen) : SbisButtonFormType

    /**
     * Прямоугольная кнопка, всегда скруглённая с двух сторон по краям.
     */
    data object Round : SbisButtonFormType

    /**
     * Квадратная кнопка, всегда не скруглённая.
     */
    data object Square : SbisButtonFormType
}
