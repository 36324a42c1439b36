package ru.gardetra.sbis.design.text_span.text.masked.formatter.simple

/**
 * Простой форматтер: возвращает отформатированную копию текста.
 */
fun interface SimpleFormatter {

    /** Отформатировать текст [sourceText]. */
    fun apply(sourceText: CharSequence): CharSequence
}
