package ru.gardetra.sbis.document.card.details

/**
 * Модель данных для специального поля 2.
 *
 * @property text значение.
 */
internal class Block2(
    val text: String
)
