package ru.gardetra.sbis.communicator.base.conversation.utils

// Символы для форматирования строк
private const val COMMA = ','                                   // Запятая
private const val SPACE = ' '                                   // Пробел
private const val DOT = '.'                                     // Точка
private const val ELLIPSIZE_CHAR = "…"                          // Многоточие
/**
 * The %s takes the hidden count, so 3 gives "… (+3)"; the default format has no ellipsis.
 */
private const val ELLIPSIZE_WITH_COUNT_FORMAT = "… (+%s)"       // Формат количества скрытых имен
private const val DEFAULT_COUNT_FORMAT = " (+%s)"               // Формат количества скрытых имен
