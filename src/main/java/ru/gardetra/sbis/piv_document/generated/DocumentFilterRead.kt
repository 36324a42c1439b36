package ru.gardetra.sbis.piv_document.generated

import java.util.UUID

/**
 * Класс фильтра для метода чтения значений РП.
 */
class DocumentFilterRead internal constructor(

    /**
     * UUID документа.
     */
    var documentUuid: UUID? = null,

    /**
     * Размер страницы документа.
     */
    var pageSize: Int = 0,

    /**
     * Якорь для метода чтения.
     */
    var anchor: DocumentEmployeeAnchor? = null
) {

    /**
     * The anchor prints through its own toString, e.g. anchor=DocumentEmployeeAnchor{id=5}; a null
     * anchor prints as anchor=null.
     */
    override fun toString(): String {
        val ss: StringBuilder = StringBuilder()
        ss.append("DocumentFilterRead{")
        ss.append("documentUuid=").append(documentUuid)
        ss.append(",pageSize=").append(pageSize)
        ss.append(",anchor=").append(anchor)
        ss.append("}")
        return ss.toString()
    }
}
