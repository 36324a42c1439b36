package ru.gardetra.sbis.edo.doc.card.mode

/**
 * Событие запроса запуска режима редактирования
 */
internal class EditModeLaunchEvent<Doc : Any>(val doc: Doc)
