package ru.gardetra.sbis.piv_document.generated

import java.util.UUID

/**
 * Параметры фильтрации для создания документа.
 */
class DocumentFilterCreate internal constructor(

    /**
     * Идентификатор сотрудника, для которого нужно создать РП.
     */
    var personUuid: UUID? = null,

    /**
     * Тип РП (как документа).
     */
    var kindId: Long = 0,

    /**
     * UUID документа, на основании которого создаётся РП.
     */
    var foundationDocUuid: UUID? = null
) {

    /**
     * Only toString is overridden, so equality is by reference; null UUIDs print as "null" and
     * kindId defaults to 0.
     */
    override fun toString(): String {
        val ss: StringBuilder = StringBuilder()
        ss.append("DocumentFilterCreate{")
        ss.append("personUuid=").append(personUuid)
        ss.append(",kindId=").append(kindId)
        ss.append(",foundationDocUuid=").append(foundationDocUuid)
        ss.append("}")
        return ss.toString()
    }
}
