package ru.gardetra.sbis.communication_decl.selection.recipient.data

/**
 * Получатели, выбранные заранее.
 *
 * @property ids идентификаторы получателей
 */
data class RecipientPreselectedData(val ids: List<RecipientId>)
