package ru.gardetra.sbis.richtext.converter

import android.text.Spannable

/**
 * Преобразователь текста в [Spannable] для отображения.
 */
interface TextConverter {

    /** Преобразовать [text] в [Spannable]. */
    fun convert(text: String): Spannable
}
