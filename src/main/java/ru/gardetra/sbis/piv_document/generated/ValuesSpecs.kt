/*
 * Mutable holder for four optional numeric values whose equality, hash and text form are all
 * computed field by field.
 */
package ru.gardetra.sbis.piv_document.generated

class ValuesSpecs(

        var money: Double? = null,

        var virtualCoin: Long? = null,

        var quantity: Long? = null,

        var percent: Double? = null
) {

    // Boxed comparison, so NaN equals NaN and 0.0 differs from -0.0
    override fun equals(other: Any?): Boolean {
        if (other !is ValuesSpecs) return false
        return (money as Any?) == other.money && virtualCoin == other.virtualCoin &&
                quantity == other.quantity && (percent as Any?) == other.percent
    }

    override fun hashCode(): Int {
        var result = 17
        // A null field adds 0, so an all-null instance hashes to 17 * 31^4 = 15699857; Double hash
        // codes keep NaN and -0.0 consistent with equals.
        result = result * 31 + (money?.hashCode() ?: 0)
        result = result * 31 + (virtualCoin?.hashCode() ?: 0)
        result = result * 31 + (quantity?.hashCode() ?: 0)
        result = result * 31 + (percent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "ValuesSpecs{money=$money,virtualCoin=$virtualCoin,quantity=$quantity,percent=$percent}"
}
