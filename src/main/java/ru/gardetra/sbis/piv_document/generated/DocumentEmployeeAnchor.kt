/*
 * Holds an employee id that serves as the anchor when reading RP values page by page; equality and
 * hashing use only that id.
 */
package ru.gardetra.sbis.piv_document.generated

/**
 * Класс Якоря для метода чтения значений РП.
 */
class DocumentEmployeeAnchor internal constructor(

    /**
     * Идентификатор сотрудника.
     */
    var id: Long = 0
) {

    override fun equals(other: Any?): Boolean {
        if (other !is DocumentEmployeeAnchor) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        var __result: Int = 17
        // For id 5 this gives 31 * 17 + 5 = 532.
        __result = 31 * __result + id.hashCode()
        return __result
    }

    override fun toString(): String {
        val ss: StringBuilder = StringBuilder()
        ss.append("DocumentEmployeeAnchor{")
        ss.append("id=").append(id)
        ss.append("}")
        return ss.toString()
    }
}
