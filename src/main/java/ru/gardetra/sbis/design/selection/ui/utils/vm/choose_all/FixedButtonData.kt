package ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all

import androidx.annotation.StringRes
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Данные закреплённой кнопки списка выбора.
 *
 * @property icon иконка кнопки, null - без иконки.
 * @property text ресурс текста кнопки.
 */
data class FixedButtonData(
    val icon: SabyFontIcon?,
    @StringRes val text: Int
)
