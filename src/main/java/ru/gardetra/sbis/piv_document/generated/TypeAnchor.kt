/*
 * Wraps a single Long id, 0 by default, which TypeSearchList keeps as its anchor. Equality and
 * hashing depend only on that id.
 */
package ru.gardetra.sbis.piv_document.generated

/**
 * Параметры пагинации
 */
class TypeAnchor() {
    var id: Long = 0

    constructor(
        id: Long
    ) : this() {
        this.id = id
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TypeAnchor) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        var result = 17
        // For id 5 this gives 31 * 17 + 5 = 532.
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        var res = "TypeAnchor{"
        res += "id=" + id
        res += "}"
        return res
    }

}
