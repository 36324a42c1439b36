package ru.gardetra.sbis.settings_screen_decl.view

import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface

/** Иконка, имеет два варианта: иконка из шрифта и текстовое представление иконки. */
sealed interface CompoundIcon {
    /** Иконка — текст. */
    data class Text(
        val text: CharSequence,
        /** Шрифт иконки. */
        val typeface: LeftIconTypeface? = null
    ) : CompoundIcon
    /** Иконка из шрифта */
    data class Font(val icon: SabyFontIcon) : CompoundIcon
}
