/*
 * Mutable description of a virtual coin (name, icon, type and cost, all optional), compared,
 * hashed and printed field by field.
 */
package ru.gardetra.sbis.piv_document.generated

class VirtualCoinSpecs(

        var name: String? = null,

        var icon: String? = null,

        var type: CoinType? = null,

        var cost: Double? = null
) {

    // Boxed comparison, so NaN equals NaN and 0.0 differs from -0.0
    override fun equals(other: Any?): Boolean {
        if (other !is VirtualCoinSpecs) return false
        // A null field matches only a null field in the other instance.
        return name == other.name && icon == other.icon && type == other.type &&
                (cost as Any?) == other.cost
    }

    override fun hashCode(): Int {
        var result = 17
        // Each null adds 0, so an all-null instance hashes to 17 * 31^4 = 15699857.
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (cost?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "VirtualCoinSpecs{name=$name,icon=$icon,type=$type,cost=$cost}"
}
