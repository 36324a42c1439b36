/*
 * Holds at most one tax deduction payload, chosen by an integer tag from the companion constants.
 * Each setValue overload takes its tag from the argument's type and clears every other slot first.
 * getValue, equals and hashCode read only the slot the tag selects. The typed getters throw unless
 * their tag is the current one, so callers check isForX or type first. The setFieldX methods retag
 * without clearing, so older payloads can linger in other slots but cannot be reached.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
class TaxVariant {
    // Tag of the variant: tells which of the fields below holds the value
    var storedType: Int? = null
    /**
     * Read-only view of storedType, used by equals and hashCode.
     */
    val type: Int?
        get() = storedType
    private var fieldForMe: ForMe? = null
    private var fieldForChildren: ForChildren? = null
    private var fieldForEducation: ForEducation? = null
    private var fieldForBuyingHome: ForBuyingHome? = null
    private var fieldForTreatment: ForTreatment? = null
    private var fieldForProfDeduction: ForProfDeduction? = null

    /**
     * Returns to the empty state, with no tag and every slot null; getValue then yields null.
     */
    fun clear() {
        storedType = null
        fieldForMe = null
        fieldForChildren = null
        fieldForEducation = null
        fieldForBuyingHome = null
        fieldForTreatment = null
        fieldForProfDeduction = null
    }

    /**
     * Dispatches on the tag to the matching typed getter, so that getter's tag check always passes
     * here; a null tag or any value outside 0..5 yields null.
     */
    fun getValue(): Any? {
        return when (storedType) {
            forMe -> getFieldForMe()
            forChildren -> getFieldForChildren()
            forEducation -> getFieldForEducation()
            forBuyingHome -> getFieldForBuyingHome()
            forTreatment -> getFieldForTreatment()
            forProfDeduction -> getFieldForProfDeduction()
            else -> null
        }
    }

    /**
     * True only when a tag is set and equals the given constant; an empty variant matches no type.
     */
    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    fun isForMe(): Boolean {
        return isOfType(forMe)
    }

    fun isForChildren(): Boolean {
        return isOfType(forChildren)
    }

    fun isForEducation(): Boolean {
        return isOfType(forEducation)
    }

    fun isForBuyingHome(): Boolean {
        return isOfType(forBuyingHome)
    }

    fun isForTreatment(): Boolean {
        return isOfType(forTreatment)
    }

    fun isForProfDeduction(): Boolean {
        return isOfType(forProfDeduction)
    }

    /**
     * Replaces whatever was stored by clearing every slot, then tagging as forMe; a later
     * getFieldForChildren would then throw.
     */
    fun setValue(value: ForMe) {
        clear()
        storedType = forMe
        fieldForMe = value
    }

    fun getFieldForMe(): ForMe? {
        // Throws a plain Exception on a tag mismatch, including when the variant is empty; a
        // matching tag can still return null after setFieldForMe(null).
        if (storedType != forMe) throw Exception("Variant type mismatch")
        return fieldForMe
    }

    /**
     * Unlike setValue, this accepts null and leaves the other slots as they are; it only retags
     * and stores.
     */
    fun setFieldForMe(value: ForMe?) {
        storedType = forMe
        fieldForMe = value
    }

    fun setValue(value: ForChildren) {
        clear()
        storedType = forChildren
        fieldForChildren = value
    }

    fun getFieldForChildren(): ForChildren? {
        if (storedType != forChildren) throw Exception("Variant type mismatch")
        return fieldForChildren
    }

    fun setFieldForChildren(value: ForChildren?) {
        storedType = forChildren
        fieldForChildren = value
    }

    fun setValue(value: ForEducation) {
        clear()
        storedType = forEducation
        fieldForEducation = value
    }

    fun getFieldForEducation(): ForEducation? {
        if (storedType != forEducation)
            throw Exception("Variant type mismatch")
        return fieldForEducation
    }

    fun setFieldForEducation(value: ForEducation?) {
        storedType = forEducation
        fieldForEducation = value
    }

    fun setValue(value: ForBuyingHome) {
        clear()
        storedType = forBuyingHome
        fieldForBuyingHome = value
    }

    fun getFieldForBuyingHome(): ForBuyingHome? {
        if (storedType != forBuyingHome) throw Exception("Variant type mismatch")
        return fieldForBuyingHome
    }

    fun setFieldForBuyingHome(value: ForBuyingHome?) {
        storedType = forBuyingHome
        fieldForBuyingHome = value
    }

    fun setValue(value: ForTreatment) {
        clear()
        storedType = forTreatment
        fieldForTreatment = value
    }

    fun getFieldForTreatment(): ForTreatment? {
        if (storedType != forTreatment) throw Exception("Variant type mismatch")
        return fieldForTreatment
    }

    fun setFieldForTreatment(value: ForTreatment?) {
        storedType = forTreatment
        fieldForTreatment = value
    }

    fun setValue(value: ForProfDeduction) {
        clear()
        storedType = forProfDeduction
        fieldForProfDeduction = value
    }

    fun getFieldForProfDeduction(): ForProfDeduction? {
        if (storedType != forProfDeduction) throw Exception("Variant type mismatch")
        return fieldForProfDeduction
    }

    fun setFieldForProfDeduction(value: ForProfDeduction?) {
        storedType = forProfDeduction
        fieldForProfDeduction = value
    }

    override fun equals(other: Any?): Boolean {
        // Compares only the tag and the current payload, so stale slots do not affect equality;
        // two empty variants are equal.
        return other is TaxVariant && this.type == other.type && this.getValue() == other.getValue()
    }

    override fun hashCode(): Int {
        // Hashes the same tag and payload that equals compares. For example, tag forChildren (1)
        // with a null payload gives 31*1+0 = 31, and an empty variant gives 0.
        return 31 * (type?.hashCode() ?: 0) + (getValue()?.hashCode() ?: 0)
    }

    /**
     * Tag values stored in storedType; each one names one slot and one setValue overload.
     */
    companion object {
        const val forMe: Int = 0
        const val forChildren: Int = 1
        const val forEducation: Int = 2
        const val forBuyingHome: Int = 3
        const val forTreatment: Int = 4
        const val forProfDeduction: Int = 5
    }
}
