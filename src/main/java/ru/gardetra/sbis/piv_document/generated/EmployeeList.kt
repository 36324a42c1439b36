/*
 * Holds one page of employees together with the total count, a flag for further pages and the
 * anchor to continue from. Equality, hashing and text form cover all four fields.
 */
package ru.gardetra.sbis.piv_document.generated

class EmployeeList(
    var result: ArrayList<PivEmployee>,
    var totalCount: Long,
    var haveMore: Boolean,
    var anchor: DocumentEmployeeAnchor
) {

    /**
     * The no-argument form starts with an empty list, a zero total, no more pages and a default
     * anchor.
     */
    constructor() : this(ArrayList<PivEmployee>(), 0, false, DocumentEmployeeAnchor())

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is EmployeeList) return false
        val o = other as EmployeeList?
        return (
            result == o!!.result &&
                totalCount == o.totalCount &&
                haveMore == o.haveMore &&
                anchor == o.anchor
            )
    }

    override fun hashCode(): Int {
        // Seeds with 17 and folds in each field with multiplier 31, in the same order that equals
        // compares them.
        var __result = 17
        __result = 31 * __result + result.hashCode()
        __result = 31 * __result + totalCount.hashCode()
        __result = 31 * __result + haveMore.hashCode()
        __result = 31 * __result + anchor.hashCode()
        return __result
    }

    override fun toString(): String {
        var str = ""
        str += "EmployeeList{"
        str += "result=" + result
        str += "," + "totalCount=" + totalCount
        str += "," + "haveMore=" + haveMore
        str += "," + "anchor=" + anchor
        return "$str}"
    }

}
