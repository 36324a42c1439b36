/*
 * Carries the UUID of the RP document to delete; the UUID may be null until set, and toString then
 * prints documentUuid=null.
 */
package ru.gardetra.sbis.piv_document.generated

import java.util.UUID

/**
 * Класс параметров фильтрации для удаления РП.
 */
class DocumentFilterDelete internal constructor(

    /**
     * UUID документа.
     */
    var documentUuid: UUID? = null
) {

    override fun toString(): String {
        val ss: StringBuilder = StringBuilder()
        ss.append("DocumentFilterDelete{")
        ss.append("documentUuid=").append(documentUuid)
        ss.append("}")
        return ss.toString()
    }
}
