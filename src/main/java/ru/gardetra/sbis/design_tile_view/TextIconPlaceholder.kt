package ru.gardetra.sbis.design_tile_view

import androidx.annotation.ColorInt
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Плейсхолдер со шрифтовой иконкой.
 *
 * @property icon иконка.
 * @property backgroundColor цвет фона под иконкой или null - без фона.
 * @property iconColor цвет иконки или null - цвет по умолчанию.
 */
data class TextIconPlaceholder(
    val icon: SabyFontIcon,
    @ColorInt val backgroundColor: Int? = null,
    @ColorInt val iconColor: Int? = null
) : SbisTileViewPlaceholder
