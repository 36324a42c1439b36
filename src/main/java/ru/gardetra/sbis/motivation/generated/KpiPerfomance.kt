/*
 * Holds at most one of four view-model variants and tags which one with storedType. Writers call
 * setValue, which clears first, or a setField method. Readers test getType or an isX method before
 * calling the matching getField getter, which throws on a mismatch, or use getValue to get
 * whichever model is held as Any?. equals and hashCode go through the tag and the held value, so
 * holders with the same tag and equal models match.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
class KpiPerfomance {
    // Which variant is currently held; one of the companion constants, or null when empty
    var storedType: Int? = null
    /**
     * Only the field whose tag is in storedType is ever read back.
     */
    private var fieldKpiPerfomanceViewModel: KpiPerfomanceViewModel? = null
    private var fieldKpiPerfomanceCurrentSchemeViewModel: KpiPerfomanceCurrentSchemeViewModel? = null
    private var fieldKpiPerfomanceMoneyViewModel: KpiPerfomanceMoneyViewModel? = null
    private var fieldKpiPerfomancePercentViewModel: KpiPerfomancePercentViewModel? = null

    fun getType(): Int? = storedType

    /**
     * Returns to the empty state with no tag and all four fields null. After this, getValue
     * returns null and every getField getter throws.
     */
    fun clear() {
        storedType = null
        fieldKpiPerfomanceViewModel = null
        fieldKpiPerfomanceCurrentSchemeViewModel = null
        fieldKpiPerfomanceMoneyViewModel = null
        fieldKpiPerfomancePercentViewModel = null
    }

    fun isOfType(type: Int) = storedType != null && storedType == type

    fun isKpiPerfomanceViewModel() = isOfType(kpiPerfomanceViewModel)
    fun isKpiPerfomanceCurrentSchemeViewModel() = isOfType(kpiPerfomanceCurrentSchemeViewModel)
    fun isKpiPerfomanceMoneyViewModel() = isOfType(kpiPerfomanceMoneyViewModel)
    fun isKpiPerfomancePercentViewModel() = isOfType(kpiPerfomancePercentViewModel)

    /**
     * Checks the tag against each constant in turn and returns the field through its checked
     * getter, which cannot throw here because the tag was just matched. An empty holder, or a tag
     * outside 0..3 set directly on storedType, yields null.
     */
    fun getValue(): Any? {
        if (storedType != null && storedType!!.equals(kpiPerfomanceViewModel)) {
            return getFieldKpiPerfomanceViewModel()
        }
        else if (storedType != null && storedType!!.equals(kpiPerfomanceCurrentSchemeViewModel)) {
            return getFieldKpiPerfomanceCurrentSchemeViewModel()
        }
        else if (storedType != null && storedType!!.equals(kpiPerfomanceMoneyViewModel)) {
            return getFieldKpiPerfomanceMoneyViewModel()
        }
        else if (storedType != null && storedType!!.equals(kpiPerfomancePercentViewModel)) {
            return getFieldKpiPerfomancePercentViewModel()
        }
        return null;
    }

    /**
     * Throws when another variant or nothing is held, even if this field is non-null. Can still
     * return null after setFieldKpiPerfomanceViewModel(null).
     */
    fun getFieldKpiPerfomanceViewModel(): KpiPerfomanceViewModel? {
        if (storedType == null || !storedType!!.equals(kpiPerfomanceViewModel)) {
            throw Exception("Variant type mismatch")
        }
        return fieldKpiPerfomanceViewModel
    }

    fun getFieldKpiPerfomanceCurrentSchemeViewModel(): KpiPerfomanceCurrentSchemeViewModel? {
        if (storedType == null || !storedType!!.equals(kpiPerfomanceCurrentSchemeViewModel)) {
            throw Exception("Variant type mismatch")
        }
        return fieldKpiPerfomanceCurrentSchemeViewModel
    }

    fun getFieldKpiPerfomanceMoneyViewModel(): KpiPerfomanceMoneyViewModel? {
        if (storedType == null || !storedType!!.equals(kpiPerfomanceMoneyViewModel)) {
            throw Exception("Variant type mismatch")
        }
        return fieldKpiPerfomanceMoneyViewModel
    }

    fun getFieldKpiPerfomancePercentViewModel(): KpiPerfomancePercentViewModel? {
        if (storedType == null || !storedType!!.equals(kpiPerfomancePercentViewModel)) {
            throw Exception("Variant type mismatch")
        }
        return fieldKpiPerfomancePercentViewModel
    }

    fun setValue(value: KpiPerfomanceViewModel) {
        // Clearing first means no field from an earlier variant lingers beside the new one.
        clear()
        storedType = kpiPerfomanceViewModel
        fieldKpiPerfomanceViewModel = value
    }

    fun setValue(value: KpiPerfomanceCurrentSchemeViewModel) {
        clear()
        storedType = kpiPerfomanceCurrentSchemeViewModel
        fieldKpiPerfomanceCurrentSchemeViewModel = value
    }

    fun setValue(value: KpiPerfomanceMoneyViewModel) {
        clear()
        storedType = kpiPerfomanceMoneyViewModel
        fieldKpiPerfomanceMoneyViewModel = value
    }

    fun setValue(value: KpiPerfomancePercentViewModel) {
        clear()
        storedType = kpiPerfomancePercentViewModel
        fieldKpiPerfomancePercentViewModel = value
    }

    /**
     * Unlike setValue, this accepts null and leaves the other three fields as they are. Only this
     * field and the tag change.
     */
    fun setFieldKpiPerfomanceViewModel(value: KpiPerfomanceViewModel?) {
        fieldKpiPerfomanceViewModel = value
        storedType = kpiPerfomanceViewModel
    }

    fun setFieldKpiPerfomanceCurrentSchemeViewModel(value: KpiPerfomanceCurrentSchemeViewModel?) {
        fieldKpiPerfomanceCurrentSchemeViewModel = value
        storedType = kpiPerfomanceCurrentSchemeViewModel
    }

    fun setFieldKpiPerfomanceMoneyViewModel(value: KpiPerfomanceMoneyViewModel?) {
        fieldKpiPerfomanceMoneyViewModel = value
        storedType = kpiPerfomanceMoneyViewModel
    }

    fun setFieldKpiPerfomancePercentViewModel(value: KpiPerfomancePercentViewModel?) {
        fieldKpiPerfomancePercentViewModel = value
        storedType = kpiPerfomancePercentViewModel
    }

    companion object {
        /**
         * Tags kept in storedType; the numbers 0 to 3 also feed into hashCode.
         */
        const val kpiPerfomanceViewModel = 0
        const val kpiPerfomanceCurrentSchemeViewModel = 1
        const val kpiPerfomanceMoneyViewModel = 2
        const val kpiPerfomancePercentViewModel = 3
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is KpiPerfomance) {
            return false
        }
        // Two empty holders are equal because both type and value are null. Otherwise the held
        // models are compared by their own equals.
        return getType() == other.getType() && getValue() == other.getValue()
    }

    override fun hashCode(): Int {
        // A null type and a null value both hash to 0, so an empty holder gives 0. Holding a
        // kpiPerfomanceMoneyViewModel-tagged model with hash h gives 31 * 2 + h = 62 + h.
        return 31 * getType().hashCode() + getValue().hashCode()
    }
}
