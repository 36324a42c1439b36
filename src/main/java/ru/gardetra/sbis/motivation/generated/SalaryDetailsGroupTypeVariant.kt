/*
 * Holds at most one of five group kinds as a tagged value. storedType records the active slot,
 * each slot's setter sets that tag, and each slot's getter throws when the tag differs. The
 * setValue overloads clear every slot before storing, and value reads the active slot by switching
 * on storedType. equals and hashCode use only the tag and the active value.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
class SalaryDetailsGroupTypeVariant {
    var storedType: Int? = null
    fun isOfType(type: Int): Boolean {
        // With no tag set, this returns false for every kind.
        return this.type != null && this.type == type
    }
    val type: Int?
        get() = storedType
    val value: Any?
        get() = when (storedType) {
            SalaryDetailsGroupTypeVariant.Companion.accrual -> fieldAccrual
            SalaryDetailsGroupTypeVariant.Companion.penalty -> fieldPenalty
            SalaryDetailsGroupTypeVariant.Companion.payout -> fieldPayout
            SalaryDetailsGroupTypeVariant.Companion.debt -> fieldDebt
            SalaryDetailsGroupTypeVariant.Companion.naturalIncome -> fieldNaturalIncome
            null -> null
            else -> null
        }
    val isAccrual: Boolean
        get() = isOfType(accrual)
    var fieldAccrual: Accrual? = null
        get() = if (type != null && type == accrual) field else throw Exception("Variant type mismatch")
        set(value) {
            storedType = accrual
            field = value
        }
    fun setValue(value: Accrual) {
        clear()
        fieldAccrual = value
    }
    val isPenalty: Boolean
        get() = isOfType(penalty)
    var fieldPenalty: Penalty? = null
        get() = if (type != null && type == penalty) field else throw Exception("Variant type mismatch")
        set(value) {
            storedType = penalty
            field = value
        }
    fun setValue(value: Penalty) {
        // For example, after an accrual this clears the tag to null, then the penalty setter sets
        // tag 1, so fieldAccrual now throws.
        clear()
        fieldPenalty = value
    }
    val isPayout: Boolean
        get() = isOfType(payout)
    var fieldPayout: Payout? = null
        get() = if (type != null && type == payout) field else throw Exception("Variant type mismatch")
        set(value) {
            storedType = payout
            field = value
        }
    fun setValue(value: Payout) {
        clear()
        fieldPayout = value
    }
    val isDebt: Boolean
        get() = isOfType(debt)
    var fieldDebt: Debt? = null
        get() = if (type != null && type == debt) field else throw Exception("Variant type mismatch")
        set(value) {
            storedType = debt
            field = value
        }
    fun setValue(value: Debt) {
        clear()
        fieldDebt = value
    }
    val isNaturalIncome: Boolean
        get() = isOfType(naturalIncome)
    var fieldNaturalIncome: NaturalIncome? = null
        get() = if (type != null && type == naturalIncome) field else throw Exception("Variant type mismatch")
        set(value) {
            storedType = naturalIncome
            field = value
        }
    fun setValue(value: NaturalIncome) {
        clear()
        fieldNaturalIncome = value
    }
    fun clear() {
        fieldAccrual = null
        fieldPenalty = null
        fieldPayout = null
        fieldDebt = null
        fieldNaturalIncome = null
        // Each null assignment above moves the tag to its own kind, so this final reset is what
        // leaves the variant empty.
        storedType = null
    }
    companion object {
        const val accrual: Int = 0
        const val penalty: Int = 1
        const val payout: Int = 2
        const val debt: Int = 3
        const val naturalIncome: Int = 4
    }

    override fun equals(other: Any?): Boolean {
        return other is SalaryDetailsGroupTypeVariant && type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // For example, a Payout tag with a null value hashes to 31 * 2 + 0 = 62.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }
}
