/*
 * Tagged union holding either a Money or a Quantity, with storedType naming the active one.
 * setValue clears both slots before storing, while the setField setters only change the tag and
 * their own slot. The typed getters throw on a tag mismatch, and value reads through them by tag.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
class FundValueTypeVariant {
    var storedType: Int? = null
    private var fieldMoney: Money? = null
    private var fieldQuantity: Quantity? = null

    companion object {
        const val money = 0
        const val quantity = 1
    }

    val type: Int?
        get() = storedType

    /**
     * Returns null when the tag is unset or is neither 0 nor 1; otherwise the matching getter
     * cannot throw, since the tag already matches.
     */
    val value: Any?
        get() {
            return when (storedType) {
                money -> getFieldMoney()
                quantity -> getFieldQuantity()
                else -> null
            }
        }

    val isMoney: Boolean
        get() = isOfType(money)

    val isQuantity: Boolean
        get() = isOfType(quantity)

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    fun clear() {
        storedType = null
        fieldMoney = null
        fieldQuantity = null
    }

    fun setValue(value: Money) {
        clear()
        storedType = money
        fieldMoney = value
    }

    fun setValue(value: Quantity) {
        clear()
        storedType = quantity
        fieldQuantity = value
    }

    fun getFieldMoney(): Money? {
        if (!isMoney || storedType == null)
            throw Exception("Variant type mismatch")
        return fieldMoney
    }

    fun setFieldMoney(newValue: Money?) {
        storedType = money
        fieldMoney = newValue
    }

    fun getFieldQuantity(): Quantity? {
        if (!isQuantity || storedType == null)
            throw Exception("Variant type mismatch")
        return fieldQuantity
    }

    fun setFieldQuantity(newValue: Quantity?) {
        storedType = quantity
        fieldQuantity = newValue
    }

    /**
     * Compares by tag and active value only, so an inactive slot left by setFieldMoney or
     * setFieldQuantity is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FundValueTypeVariant) {
            return false
        }
        return type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }
}
