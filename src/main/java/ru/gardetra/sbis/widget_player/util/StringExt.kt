package ru.gardetra.sbis.widget_player.util

/**
 * Для [String]? возвращает [String], если строка не пустая. Иначе null.
 */
fun String?.notEmpty(): String? = this?.takeIf { it.isNotEmpty() }

/**
 * Для [String]? возвращает [String], если строка не null. Иначе пустую строку.
 */
fun String?.notNull(): String = this ?: ""
