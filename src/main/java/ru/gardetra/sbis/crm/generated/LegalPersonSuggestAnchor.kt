/*
 * Wraps a single mutable string id. Equality, hashing and the text form all come from that id
 * alone, so two anchors with the same id are interchangeable.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Якорь для фильтрации.
 *
 * @property id Идентификатор последней "получаемой" организации.
 */
class LegalPersonSuggestAnchor(
    var id: String
) {
    /**
     * Якорь для фильтрации.
     */
    constructor() : this(
        id = ""
    )

    override fun equals(other: Any?): Boolean =
        other is LegalPersonSuggestAnchor &&
            id == other.id

    override fun hashCode(): Int {
        var hash = 17
        // The hash starts from 17 and mixes in the id once, so the result is 527 plus the id's
        // hash code.
        hash = hash * 31 + id.hashCode()
        return hash
    }

    override fun toString(): String {
        var res = "LegalPersonSuggestAnchor{"
        res += "id=$id"
        res += "}"
        return res
    }
}
