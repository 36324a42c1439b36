package ru.gardetra.sbis.design.sbis_text_view.utils

import android.content.res.ColorStateList
import android.graphics.Typeface
import androidx.annotation.ColorInt

/**
 * Параметры внешнего вида текста, прочитанные из стиля (textAppearance).
 *
 * @property textSize размер текста в пикселях.
 * @property typeface шрифт.
 * @property textColorExact цвет текста.
 * @property textColorStates цвета текста для состояний.
 * @property textColorStatesLink цвета ссылок для состояний.
 * @property allCaps выводить ли текст заглавными буквами.
 */
data class TextAppearanceData(
    val textSize: Float? = null,
    val typeface: Typeface? = null,
    @ColorInt val textColorExact: Int? = null,
    val textColorStates: ColorStateList? = null,
    val textColorStatesLink: ColorStateList? = null,
    val allCaps: Boolean = false
) {
    /** Цвет текста. */
    @get:ColorInt
    val color: Int?
        get() = textColorExact
}
