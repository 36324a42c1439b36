/*
 * Holds at most one of two view models, tagged by storedType: 0 for PivShortViewModel and 1 for
 * IncentivesButtonViewModel. The setValue overloads clear both slots, then fill one slot and set
 * the tag. getValue reads whichever slot the tag names. Equality and hashing go through that tag
 * and value.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Хранит одно из значений: PivShortViewModel или IncentivesButtonViewModel
 */

@Suppress("unused", "UNCHECKED_CAST")
@Keep
class PivShortViewItemVariant {
    /**
     * Null means empty; getValue then returns null and both typed getters throw.
     */
    var storedType: Int? = null

    private var fieldPivShortViewModel:PivShortViewModel? = null

    private var fieldIncentivesButtonViewModel:IncentivesButtonViewModel? = null
    companion object{
    const val pivShortViewModel = 0
    const val incentivesButtonViewModel = 1
    }

    fun clear(){
        storedType = null
        fieldPivShortViewModel = null
        fieldIncentivesButtonViewModel = null
    }
    fun getValue(): Any? = when(storedType) {
        pivShortViewModel -> getFieldPivShortViewModel()
        incentivesButtonViewModel -> getFieldIncentivesButtonViewModel()
        else -> null
    }

    /**
     * Clearing first keeps the other slot null; a direct setField call leaves the other slot as it
     * was, and getValue ignores it because it reads by tag.
     */
    fun setValue(value: PivShortViewModel) = clear().also{
        setFieldPivShortViewModel(value)
    }

    fun setValue(value: IncentivesButtonViewModel) = clear().also{
        setFieldIncentivesButtonViewModel(value)
    }

    fun isOfType(type: Int) = (storedType != null && storedType  == type)

    fun getType(): Int? = storedType

    fun isPivShortViewModel() = isOfType(pivShortViewModel)
    fun isIncentivesButtonViewModel() = isOfType(incentivesButtonViewModel)
    override fun equals(other: Any?): Boolean {
        return if (other is PivShortViewItemVariant) {
            getType() == other.getType() &&
            getValue() == other.getValue()
        }
        else false
    }

    override fun hashCode(): Int {
        // A null type and a null value each hash to 0, so an empty variant hashes to 31*0+0 = 0.
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    fun getFieldPivShortViewModel(): PivShortViewModel? {
        // Also throws when the variant is empty, since null differs from 0.
        if (storedType != pivShortViewModel) throw Exception("Variant type mismatch")
        return fieldPivShortViewModel
    }

    fun setFieldPivShortViewModel(value: PivShortViewModel?) {
        storedType = pivShortViewModel
        fieldPivShortViewModel = value
    }

    fun getFieldIncentivesButtonViewModel(): IncentivesButtonViewModel? {
        if (storedType != incentivesButtonViewModel) throw Exception("Variant type mismatch")
        return fieldIncentivesButtonViewModel
    }

    fun setFieldIncentivesButtonViewModel(value: IncentivesButtonViewModel?) {
        storedType = incentivesButtonViewModel
        fieldIncentivesButtonViewModel = value
    }
}
