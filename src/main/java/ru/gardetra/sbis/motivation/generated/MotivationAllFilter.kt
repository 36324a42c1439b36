/*
 * Mutable filter for a paged query: an optional anchor, optional person, an onlyActual switch, a
 * QueryDirection, a page size, an inclusive switch and optional type ids. equals and hashCode both
 * cover all seven fields, so two filters with the same settings match as map keys.
 */
package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.common.generated.QueryDirection

class MotivationAllFilter(
    var anchor: MotivationAllAnchor?,
    var personUuid: java.util.UUID?,
    var onlyActual: Boolean,
    var direction: QueryDirection,
    var pageSize: Int,
    var inclusive: Boolean,
    var typeIds: java.util.ArrayList<Long>?
) {

    /**
     * anchor compares by id through MotivationAllAnchor.equals, and typeIds compares element by
     * element in order, so [1, 2] and [2, 1] differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MotivationAllFilter) return false
        return anchor == other.anchor
               && personUuid == other.personUuid
               && onlyActual == other.onlyActual
               && direction == other.direction
               && pageSize == other.pageSize
               && inclusive == other.inclusive
               && typeIds == other.typeIds
    }

    /**
     * A null anchor, personUuid or typeIds contributes 0; pageSize is added as is and Int overflow
     * wraps. Changing any field changes the hash, so a filter must not be mutated while held in a
     * hashed collection.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + anchor.hashCode()
        result = 31 * result + personUuid.hashCode()
        result = 31 * result + onlyActual.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + pageSize
        result = 31 * result + inclusive.hashCode()
        result = 31 * result + typeIds.hashCode()
        return result
    }

    override fun toString(): String {
        return  "MotivationAllFilter{" +
                "anchor=" + anchor.toString() +
                ",personUuid=" + personUuid.toString() +
                ",onlyActual=" + onlyActual.toString() +
                ",direction=" + direction.toString() +
                ",pageSize=" + pageSize.toString() +
                ",inclusive=" + inclusive.toString() +
                ",typeIds=" + typeIds.toString() +
                "}"
    }
    /**
     * The anchor-only form defaults to TO_NEWER, pageSize 0, both switches false, and no person or
     * type filter.
     */
    constructor(
        anchor: MotivationAllAnchor?) : this (
    
        anchor,
        null,
        false,
        QueryDirection.TO_NEWER,
        0,
        false,
        null)
}
