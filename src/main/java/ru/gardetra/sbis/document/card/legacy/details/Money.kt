package ru.gardetra.sbis.document.card.legacy.details

/**
 * Сумма документа.
 *
 * @property money сумма
 */
class Money(val money: String)
