/*
 * Pairs a nullable query string with a client type. Equality, hashing and the text form all use
 * both fields. The no-argument constructor gives a null query with the company type.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Фильтр поиска организаций.
 *
 * @property value Строка запроса.
 * @property type Тип организации.
 */
class LegalPersonSuggestFilter(
    var value: String?,
    var type: ClientType
) {
    /**
     * Фильтр поиска организаций.
     */
    constructor() : this(
        value = null,
        type = ClientType.COMPANY
    )

    /**
     * The value is compared with ==, so two filters whose queries are both null still count as
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is LegalPersonSuggestFilter &&
            value == other.value &&
            type == other.type

    override fun hashCode(): Int {
        var hash = 17
        // A null value adds 0, so a filter with no query hashes to 16337 (527 times 31) plus the
        // type's hash.
        hash = hash * 31 + (value?.hashCode() ?: 0)
        hash = hash * 31 + type.hashCode()
        return hash
    }

    override fun toString(): String {
        var res = "LegalPersonSuggestFilter{"
        res += "value=$value"
        res += ",type=$type"
        res += "}"
        return res
    }
}
