package ru.gardetra.sbis.document.card.legacy.details

/**
 * Данные элемента блока 4.
 *
 * @property text текст блока
 */
class Block4(val text: String)
