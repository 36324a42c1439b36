/*
 * Orders applied-field types by type first, then by kind.
 */
package ru.gardetra.sbis.appliedfields.generated

import androidx.annotation.Keep

/** Тип прикладного поля. */
@Keep
data class AddFieldType(
        /** Тип. */
        var type: String,
        /** Вид. */
        var kind: String
) : Comparable<AddFieldType> {

    /**
     * Kind decides only on a type tie, e.g. ("a","z") sorts before ("b","a"); 0 only when both
     * strings match, as data-class equality does.
     */
    override fun compareTo(other: AddFieldType): Int {
        var res: Int = type.compareTo(other.type)
        if (res != 0) return res
        res = kind.compareTo(other.kind)
        if (res != 0) return res

        return 0
    }
}
