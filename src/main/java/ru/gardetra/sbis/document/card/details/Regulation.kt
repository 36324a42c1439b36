package ru.gardetra.sbis.document.card.details

/**
 * Модель данных для регламента.
 *
 * @property title заголовок.
 */
internal class Regulation(val title: String)
