package ru.gardetra.sbis.communication_decl.selection

import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import java.io.Serializable
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Часть текста подсказки при первом использовании.
 *
 * @property text Текст.
 * @property styleRes Стиль текста.
 * @property fontRes Шрифт текста.
 */
data class FirstUseSuggestionTextPart(
    val text: PlatformSbisString,
    @StyleRes val styleRes: Int = 0,
    @FontRes val fontRes: Int = 0,
) : Serializable
