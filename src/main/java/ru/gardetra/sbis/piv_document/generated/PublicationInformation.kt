/*
 * Reports the outcome of publishing a document: whether publication completed, the document's UUID
 * and an error message, with a readable toString.
 */
package ru.gardetra.sbis.piv_document.generated

import java.util.UUID

/**
 * Информация о публикации
 */
class PublicationInformation(

    /**
     * Опубликован ли документ
     */
    var publicationComplete: Boolean,

    /**
     * Идентификатор
     */
    var docUuid: UUID,

    /**
     * Описание ошибки (если была)
     */
    var errorMsg: String

) {

    override fun toString(): String {
        return "PublicationInformation" +
                "{" + "publicationComplete=" + publicationComplete +
                "," + "docUuid=" + docUuid +
                "," + "errorMsg=" + errorMsg +
                "}"
    }

    /**
     * Each call draws a fresh random docUuid, so default instances get different ids.
     */
    constructor() : this(false, UUID.randomUUID(), "")
}
