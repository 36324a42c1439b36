/*
 * Describes one organization in a suggestion result. It holds a required id, name and type,
 * optional numeric and UUID identifiers and text codes, and a list of highlight ranges. The
 * no-argument constructor draws a fresh random UUID, so two default-built models almost never
 * compare equal. Equality, hashing and the text form cover all nine fields in the same order.
 */
package ru.gardetra.sbis.crm.generated

import java.util.ArrayList
import java.util.UUID

/**
 * Представление организации.
 *
 * @property id Идентификатор организации.
 * @property sppId Идентификатор организации СПП.
 * @property face Идентификатор лица.
 * @property contractorUuid Идентификатор организации профайла.
 * @property name Наименование.
 * @property kpp КПП.
 * @property inn ИНН.
 * @property type Тип организации.
 * @property searchHighlights Информация о выдержках в подсказке.
 */
class LegalPersonSuggestModel(
    var id: UUID,
    var sppId: Long?,
    var face: Long?,
    var contractorUuid: UUID?,
    var name: String,
    var kpp: String?,
    var inn: String?,
    var type: ClientType,
    var searchHighlights: ArrayList<LegalPersonSuggestHighlight>
) {
    /**
     * Представление организации.
     */
    constructor() : this(
        id = UUID.randomUUID(),
        sppId = null,
        face = null,
        contractorUuid = null,
        name = "",
        kpp = null,
        inn = null,
        type = ClientType.COMPANY,
        searchHighlights = arrayListOf<LegalPersonSuggestHighlight>()
    )

    /**
     * The highlight lists are compared element by element through ArrayList equality. Each pair is
     * then matched on its highlight's field, start and end.
     */
    override fun equals(other: Any?): Boolean =
        other is LegalPersonSuggestModel &&
            id == other.id &&
            sppId == other.sppId &&
            face == other.face &&
            contractorUuid == other.contractorUuid &&
            name == other.name &&
            kpp == other.kpp &&
            inn == other.inn &&
            type == other.type &&
            searchHighlights == other.searchHighlights

    override fun hashCode(): Int {
        var hash = 17
        // The running hash is multiplied by 31 once per field. Any overflow wraps silently in Int
        // arithmetic rather than failing.
        hash = hash * 31 + id.hashCode()
        // Each null optional field adds 0, which keeps the hash consistent with equals treating
        // two nulls as equal.
        hash = hash * 31 + (sppId?.hashCode() ?: 0)
        hash = hash * 31 + (face?.hashCode() ?: 0)
        hash = hash * 31 + (contractorUuid?.hashCode() ?: 0)
        hash = hash * 31 + name.hashCode()
        hash = hash * 31 + (kpp?.hashCode() ?: 0)
        hash = hash * 31 + (inn?.hashCode() ?: 0)
        hash = hash * 31 + type.hashCode()
        // The list hash depends on the order of its elements, which matches the order-sensitive
        // list equality above.
        hash = hash * 31 + searchHighlights.hashCode()
        return hash
    }

    override fun toString(): String {
        var res = "LegalPersonSuggestModel{"
        res += "id=$id"
        res += ",sppId=$sppId"
        res += ",face=$face"
        res += ",contractorUuid=$contractorUuid"
        res += ",name=$name"
        res += ",kpp=$kpp"
        res += ",inn=$inn"
        res += ",type=$type"
        // The list prints through its own toString, so each highlight appears inside brackets in
        // its LegalPersonSuggestHighlight{...} form.
        res += ",searchHighlights=$searchHighlights"
        res += "}"
        return res
    }
}
