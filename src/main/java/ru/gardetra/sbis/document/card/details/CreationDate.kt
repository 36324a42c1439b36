package ru.gardetra.sbis.document.card.details

/**
 * Модель данных для дат создания.
 *
 * @property date дата создания.
 */
internal class CreationDate(val date: String)
