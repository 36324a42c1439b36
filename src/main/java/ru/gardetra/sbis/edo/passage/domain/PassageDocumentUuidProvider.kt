package ru.gardetra.sbis.edo.passage.domain

import java.util.UUID

/**
 * Поставщик идентификатора документа, по которому выполняется прохождение.
 */
interface PassageDocumentUuidProvider {

    /** Идентификатор документа или null, если документ не определён. */
    fun getDocumentUuid(): UUID?
}
