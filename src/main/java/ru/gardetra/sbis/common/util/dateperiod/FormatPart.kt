package ru.gardetra.sbis.common.util.dateperiod

/**
 * Часть шаблона даты, заменяемая готовым текстом.
 *
 * @property letter буква шаблона (например, 'M' - месяц)
 * @property text текст вместо этой части
 */
data class FormatPart(val letter: Char, val text: String)
