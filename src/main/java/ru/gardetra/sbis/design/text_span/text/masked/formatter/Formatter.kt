package ru.gardetra.sbis.design.text_span.text.masked.formatter

/**
 * Форматтер вводимого текста: применяет маску к тексту [source]. Для [android.text.Spannable]
 * форматирование может выполняться декоративными спанами поверх исходного текста.
 */
fun interface Formatter {

    /** Отформатировать текст. */
    fun apply(source: CharSequence): CharSequence
}
