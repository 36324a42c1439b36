package ru.gardetra.sbis.widget_player.converter.style

import android.graphics.Typeface

/**
 * Гарнитура участка текста.
 */
sealed interface FormattedTextTypeface {

    /**
     * Иконочный шрифт.
     *
     * @property typeface гарнитура шрифта иконок.
     */
    data class Icon(val typeface: Typeface) : FormattedTextTypeface
}
