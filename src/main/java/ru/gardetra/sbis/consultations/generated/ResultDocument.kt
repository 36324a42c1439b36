/*
 * Holds one of four result variants, reclamation or deal data, each either existing or to-create,
 * with an integer tag naming the active variant. Setters write a field and move the tag. Getters
 * throw unless the tag matches, and getValue dispatches on the tag. equals and hashCode look only
 * at the tag and the active value.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
class ResultDocument {

    private var fieldResultDealData: ResultDealData? = null
    private var fieldResultDealToCreateData: ResultDealToCreateData? = null
    private var fieldResultReclamationData: ResultReclamationData? = null
    private var fieldResultReclamationToCreateData: ResultReclamationToCreateData? = null

    // Which of the variant fields is currently active; null when none is set
    private var storedType: Int? = null

    /**
     * Resets the tag and all four fields, so afterwards every is*() returns false and getValue()
     * returns null.
     */
    fun clear() {
        storedType = null
        fieldResultReclamationData = null
        fieldResultReclamationToCreateData = null
        fieldResultDealData = null
        fieldResultDealToCreateData = null
    }

    /**
     * Inactive fields left over from setField* calls never affect equality. getValue() cannot
     * throw here because it reads only the field that the tag names.
     */
    override fun equals(other: Any?): Boolean {
        return other is ResultDocument
                && getType() == other.getType()
                && getValue() == other.getValue()
    }

    /**
     * Matches equals. A null tag or value hashes to 0, so a cleared document gives 0, and a
     * deal-data document gives 31 * 2 + the value's hash.
     */
    override fun hashCode(): Int {
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    /**
     * Tag numbers: the reclamation variants use 0 and 1, and the deal variants use 2 and 3.
     */
    companion object {
        const val resultDealData = 2
        const val resultDealToCreateData = 3
        const val resultReclamationData = 0
        const val resultReclamationToCreateData = 1
    }

    /**
     * Throws when the tag is null or names another variant. Returns null when the active variant
     * was set to null.
     */
    fun getFieldResultDealData(): ResultDealData? {
        if (storedType == null || storedType != resultDealData) {
            throw Exception("Variant type mismatch")
        }
        return this.fieldResultDealData
    }

    fun getFieldResultDealToCreateData(): ResultDealToCreateData? {
        if (storedType == null || storedType != resultDealToCreateData) {
            throw Exception("Variant type mismatch")
        }
        return this.fieldResultDealToCreateData
    }

    fun getFieldResultReclamationData(): ResultReclamationData? {
        if (storedType == null || storedType != resultReclamationData) {
            throw Exception("Variant type mismatch")
        }
        return this.fieldResultReclamationData
    }

    fun getFieldResultReclamationToCreateData(): ResultReclamationToCreateData? {
        if (storedType == null || storedType != resultReclamationToCreateData) {
            throw Exception("Variant type mismatch")
        }
        return this.fieldResultReclamationToCreateData
    }

    fun getStoredType(): Int? {
        return this.storedType
    }

    /**
     * False when no tag is set. True even when the active field holds null.
     */
    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    fun isResultDealData(): Boolean {
        return isOfType(resultDealData)
    }

    fun isResultDealToCreateData(): Boolean {
        return isOfType(resultDealToCreateData)
    }

    fun isResultReclamationData(): Boolean {
        return isOfType(resultReclamationData)
    }

    fun isResultReclamationToCreateData(): Boolean {
        return isOfType(resultReclamationToCreateData)
    }

    fun getType() = storedType

    /**
     * Returns null for a null tag and for any number outside 0..3 stored through setStoredType.
     */
    fun getValue(): Any? {
        return when (storedType) {
            resultDealData -> getFieldResultDealData()
            resultDealToCreateData -> getFieldResultDealToCreateData()
            resultReclamationData -> getFieldResultReclamationData()
            resultReclamationToCreateData -> getFieldResultReclamationToCreateData()
            else -> null
        }
    }

    /**
     * Moves the tag without clearing the other fields, unlike setValue. Passing null leaves an
     * active variant with a null value.
     */
    fun setFieldResultDealData(value: ResultDealData?) {
        storedType = resultDealData
        this.fieldResultDealData = value
    }

    fun setFieldResultDealToCreateData(value: ResultDealToCreateData?) {
        storedType = resultDealToCreateData
        this.fieldResultDealToCreateData = value
    }

    fun setFieldResultReclamationData(value: ResultReclamationData?) {
        storedType = resultReclamationData
        this.fieldResultReclamationData = value
    }

    fun setFieldResultReclamationToCreateData(value: ResultReclamationToCreateData?) {
        storedType = resultReclamationToCreateData
        this.fieldResultReclamationToCreateData = value
    }

    /**
     * Changes only the tag, so the matching getter may then return a field left from an earlier
     * set, or null.
     */
    fun setStoredType(storedType: Int?) {
        this.storedType = storedType
    }

    /**
     * Clears first, so after any setValue overload exactly one field is non-null, and it matches
     * the tag.
     */
    fun setValue(value: ResultReclamationData) {
        clear()
        setFieldResultReclamationData(value)
    }

    fun setValue(value: ResultReclamationToCreateData) {
        clear()
        setFieldResultReclamationToCreateData(value)
    }

    fun setValue(value: ResultDealData) {
        clear()
        setFieldResultDealData(value)
    }

    fun setValue(value: ResultDealToCreateData) {
        clear()
        setFieldResultDealToCreateData(value)
    }
}
