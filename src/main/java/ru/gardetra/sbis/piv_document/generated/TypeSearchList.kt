/*
 * Holds one page of search results: the items, an optional parent folder, a flag for whether more
 * items remain, and an anchor that starts as a TypeAnchor with id 0. Equality and hashing cover
 * all four fields and compare the result list element by element.
 */
package ru.gardetra.sbis.piv_document.generated

/**
 * Тип данных для пагинации
 */
class TypeSearchList() {
    var result: ArrayList<TypeSearchItem> = arrayListOf<TypeSearchItem>()

    var parent: TypeFolder? = null

    var haveMore: Boolean = false

    var anchor: TypeAnchor = TypeAnchor()

    constructor(
        result: ArrayList<TypeSearchItem>,
        parent: TypeFolder?,
        haveMore: Boolean,
        anchor: TypeAnchor
    ) : this() {
        // The list is stored by reference, not copied.
        this.result = result
        this.parent = parent
        this.haveMore = haveMore
        this.anchor = anchor
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TypeSearchList) return false
        return result == other.result &&
                parent == other.parent &&
                haveMore == other.haveMore &&
                anchor == other.anchor
    }

    override fun hashCode(): Int {
        var result = 17
        // this.result names the list field, because the local variable result hides it inside
        // hashCode.
        result = 31 * result + this.result.hashCode()
        result = 31 * result + (if (parent != null) parent.hashCode() else 0)
        result = 31 * result + haveMore.hashCode()
        result = 31 * result + anchor.hashCode()
        return result
    }

    override fun toString(): String {
        var res = "TypeSearchList{"
        res += "result=" + result
        res += ",parent=" + parent
        res += ",haveMore=" + haveMore
        res += ",anchor=" + anchor
        res += "}"
        return res
    }

}
