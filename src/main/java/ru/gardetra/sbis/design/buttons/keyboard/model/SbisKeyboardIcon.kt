package ru.gardetra.sbis.design.buttons.keyboard.model

import android.content.res.ColorStateList
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Иконка кнопки экранной клавиатуры.
 *
 * @property icon иконка шрифта Saby.
 * @property size размер иконки.
 * @property color цвета иконки по состояниям.
 */
data class SbisKeyboardIcon(
    val icon: SabyFontIcon,
    val size: SbisKeyboardIconSize = SbisKeyboardIconSize.L,
    val color: ColorStateList? = null
)
