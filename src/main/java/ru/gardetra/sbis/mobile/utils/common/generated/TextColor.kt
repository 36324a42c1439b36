package ru.gardetra.sbis.mobile.utils.common.generated

import androidx.annotation.Keep

/**
 * Цвет текста: имя цвета темы и/или его шестнадцатеричное значение.
 * A blank color has both strings empty.
 */
@Keep
data class TextColor (
    var colorName: String = "",
    var hexColor: String = ""
)
