package ru.gardetra.sbis.toolbox_decl.language

/**
 * Язык приложения.
 *
 * @property name название языка на самом языке
 * @property code код локали, например "ru-RU"
 * @property flag код флага страны
 * @property isCurrent язык выбран
 * @property isEnabled язык доступен для выбора
 */
data class Language(
    val name: String,
    val code: String,
    val flag: String,
    val isCurrent: Boolean,
    val isEnabled: Boolean
)
