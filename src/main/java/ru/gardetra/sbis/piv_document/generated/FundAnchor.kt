/*
 * Wraps a single id as a value. Two anchors are equal exactly when their ids match, and the hash
 * folds the id into a seed of 17 with multiplier 31.
 */
package ru.gardetra.sbis.piv_document.generated

/** Данные для создания нового якоря */
class FundAnchor(
    var id: Long
) {

    constructor() : this(0)

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is FundAnchor) return false
        val o = other as FundAnchor?
        return (id == o!!.id)
    }

    override fun hashCode(): Int {
        var __result = 17
        __result = 31 * __result + id.hashCode()
        return __result
    }

    override fun toString(): String {
        var str = ""
        str += "FundAnchor{"
        str += "id=" + id
        return "$str}"
    }

}
