package ru.gardetra.sbis.document.card.details

/**
 * Модель для информации об удалении документа.
 */
internal object DeletionMark
