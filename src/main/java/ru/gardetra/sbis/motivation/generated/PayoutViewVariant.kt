/*
 * Holds at most one of three payout payloads, tagged by storedType with a companion code. The
 * setValue overloads clear all slots before calling the matching setter. The typed getters and
 * getValue read only the slot that the tag selects, and equals and hashCode combine the tag and
 * the value.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
class PayoutViewVariant {
    /**
     * Null means nothing is stored; otherwise it is 0, 1 or 2 and decides which slot the getters
     * may read.
     */
    var storedType: Int? = null
    
    private var fieldPayoutType: PayoutType? = null
    private var fieldPayoutMonthViewModel: PayoutMonthViewModel? = null
    private var fieldPayoutViewModel: PayoutViewModel? = null
    
    companion object {
        const val payoutType = 0
        const val payoutMonthViewModel = 1
        const val payoutViewModel = 2
    }
    
    fun clear() {
        storedType = null
        fieldPayoutType = null
        fieldPayoutMonthViewModel = null
        fieldPayoutViewModel = null
    }
    
    fun getType(): Int? {
        return storedType
    }
    
    fun isOfType(variantType: Int): Boolean {
        val type = storedType
        return (type != null && type == variantType)
    }
    
    val isPayoutType: Boolean
        get() = isOfType(payoutType)
    
    /**
     * Throws when the tag is null or points at another slot, so a variant filled through a
     * different setter can't be read as this kind; a matching tag holding a null value still
     * returns null.
     */
    fun getFieldPayoutType(): PayoutType? {
        val type = storedType
        if (type == null || type != payoutType)
            throw Exception("Variant type mismatch")
        return fieldPayoutType
    }
    
    val isPayoutMonthViewModel: Boolean
        get() = isOfType(payoutMonthViewModel)
    
    fun getFieldPayoutMonthViewModel(): PayoutMonthViewModel? {
        val type = storedType
        if (type == null || type != payoutMonthViewModel)
            throw Exception("Variant type mismatch")
        return fieldPayoutMonthViewModel
    }
    
    val isPayoutViewModel: Boolean
        get() = isOfType(payoutViewModel)
    
    fun getFieldPayoutViewModel(): PayoutViewModel? {
        val type = storedType
        if (type == null || type != payoutViewModel)
            throw Exception("Variant type mismatch")
        return fieldPayoutViewModel
    }
    
    /**
     * Changes only the tag and this slot; other slots keep their earlier values but can't be read
     * through their getters, while setValue empties them first via clear.
     */
    fun setFieldPayoutType(value: PayoutType?) {
        storedType = payoutType
        fieldPayoutType = value
    }
    
    fun setFieldPayoutMonthViewModel(value: PayoutMonthViewModel?) {
        storedType = payoutMonthViewModel
        fieldPayoutMonthViewModel = value
    }
    
    fun setFieldPayoutViewModel(value: PayoutViewModel?) {
        storedType = payoutViewModel
        fieldPayoutViewModel = value
    }
    
    fun setValue(value: PayoutType) {
        clear()
        setFieldPayoutType(value)
    }
    
    fun setValue(value: PayoutMonthViewModel) {
        clear()
        setFieldPayoutMonthViewModel(value)
    }
    
    fun setValue(value: PayoutViewModel) {
        clear()
        setFieldPayoutViewModel(value)
    }
    
    fun getValue(): Any? {
        val type = storedType
        if (type == payoutType) {
            return getFieldPayoutType()
        }
        
        if (type == payoutMonthViewModel) {
            return getFieldPayoutMonthViewModel()
        }
        
        if (type == payoutViewModel) {
            return getFieldPayoutViewModel()
        }
        
        return null
    }
    
    override fun equals(other: Any?): Boolean {
        if (other is PayoutViewVariant) {
            return (getType() == other.getType() && getValue() == other.getValue())
        }
        return false
    }

    /**
     * A null tag or value hashes as 0, so an empty variant gives 0, and tag 1 holding null gives
     * 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        return 31 * getType().hashCode() + getValue().hashCode()
    }

}
