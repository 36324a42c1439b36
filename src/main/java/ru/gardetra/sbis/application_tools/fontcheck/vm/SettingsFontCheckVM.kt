package ru.gardetra.sbis.application_tools.fontcheck.vm

import androidx.annotation.ColorInt

/**
 * Строка списка проверки шрифтов: образец текста заданного размера и цвета.
 *
 * @property fontSize размер шрифта
 * @property color цвет текста
 * @property fontSizeAndColorText подпись строки с размером и цветом
 */
data class SettingsFontCheckVM(
    val fontSize: Int,
    @ColorInt val color: Int,
    val fontSizeAndColorText: String
)
