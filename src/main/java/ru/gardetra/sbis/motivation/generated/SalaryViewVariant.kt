/*
 * Holds one of four card view models, chosen by an integer tag in storedType, so one list item
 * type can carry different cards. The setValue overloads clear everything and then call the
 * matching setField method, which writes both the tag and the field. The getField methods throw
 * unless the tag matches, and getValue, equals and hashCode reach the live field only through the
 * tag.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
class SalaryViewVariant {

    private var fieldOptClosestPaymentBannerViewModel: OptClosestPaymentBannerViewModel? = null
    private var fieldSalaryMonthViewModel: SalaryMonthViewModel? = null
    private var fieldSalaryTotalViewModel: SalaryTotalViewModel? = null
    private var fieldSalaryYearViewModel: SalaryYearViewModel? = null

    /**
     * Tag of the live field, one of the companion constants 0 to 3, or null when empty.
     */
    var storedType: Int? = null

    /**
     * Each setter call below also overwrites storedType, so only the last step leaves the tag
     * null; afterwards all four fields are null.
     */
    fun clear() {
        setFieldSalaryMonthViewModel(null)
        setFieldSalaryYearViewModel(null)
        setFieldSalaryTotalViewModel(null)
        setFieldOptClosestPaymentBannerViewModel(null)
        storedType = null
    }

    /**
     * Two empty variants are equal, both having a null type and a null value.
     */
    override fun equals(other: Any?) =
        other is SalaryViewVariant && getType() == other.getType() && getValue() == other.getValue()

    /**
     * For an empty variant both hashCode calls are on null and give 0, so the hash is 0.
     */
    override fun hashCode(): Int = 31 * getType().hashCode() + getValue().hashCode()

    fun getType() = storedType

    /**
     * Calls only the getter whose tag matches, so its mismatch check cannot throw here.
     */
    fun getValue(): Any? =
        when (storedType) {
            salaryMonthViewModel -> getFieldSalaryMonthViewModel()
            salaryYearViewModel -> getFieldSalaryYearViewModel()
            salaryTotalViewModel -> getFieldSalaryTotalViewModel()
            optClosestPaymentBannerViewModel -> getFieldOptClosestPaymentBannerViewModel()
            else -> null
        }

    // region Type `SalaryMonthViewModel` (0)
    val isSalaryMonthViewModel
        get() = isOfType(salaryMonthViewModel)

    fun getFieldSalaryMonthViewModel(): SalaryMonthViewModel? {
        // Throws, for example, after setValue with a year model, which sets the tag to 1.
        if (storedType != salaryMonthViewModel) throw Exception("Variant type mismatch")
        return fieldSalaryMonthViewModel
    }

    /**
     * Leaves the other fields as they were; with null it still sets tag 0, so
     * isSalaryMonthViewModel is true while getValue returns null.
     */
    fun setFieldSalaryMonthViewModel(value: SalaryMonthViewModel?) {
        storedType = salaryMonthViewModel
        fieldSalaryMonthViewModel = value
    }

    /**
     * Clearing first keeps at most one field non-null.
     */
    fun setValue(value: SalaryMonthViewModel) {
        clear()
        setFieldSalaryMonthViewModel(value)
    }
    // endregion

    // region Type `SalaryYearViewModel` (1)
    val isSalaryYearViewModel
        get() = isOfType(salaryYearViewModel)

    fun getFieldSalaryYearViewModel(): SalaryYearViewModel? {
        if (storedType != salaryYearViewModel) throw Exception("Variant type mismatch")
        return fieldSalaryYearViewModel
    }

    fun setFieldSalaryYearViewModel(value: SalaryYearViewModel?) {
        storedType = salaryYearViewModel
        fieldSalaryYearViewModel = value
    }

    fun setValue(value: SalaryYearViewModel) {
        clear()
        setFieldSalaryYearViewModel(value)
    }
    // endregion

    // region Type `SalaryTotalViewModel` (2)
    val isSalaryTotalViewModel
        get() = isOfType(salaryTotalViewModel)

    fun getFieldSalaryTotalViewModel(): SalaryTotalViewModel? {
        if (storedType != salaryTotalViewModel) throw Exception("Variant type mismatch")
        return fieldSalaryTotalViewModel
    }

    fun setFieldSalaryTotalViewModel(value: SalaryTotalViewModel?) {
        storedType = salaryTotalViewModel
        fieldSalaryTotalViewModel = value
    }

    fun setValue(value: SalaryTotalViewModel) {
        clear()
        setFieldSalaryTotalViewModel(value)
    }
    // endregion

    // region Type `OptClosestPaymentBannerViewModel` (3)
    val isOptClosestPaymentBannerViewModel
        get() = isOfType(optClosestPaymentBannerViewModel)

    fun getFieldOptClosestPaymentBannerViewModel(): OptClosestPaymentBannerViewModel? {
        if (storedType != optClosestPaymentBannerViewModel) throw Exception("Variant type mismatch")
        return fieldOptClosestPaymentBannerViewModel
    }

    fun setFieldOptClosestPaymentBannerViewModel(value: OptClosestPaymentBannerViewModel?) {
        storedType = optClosestPaymentBannerViewModel
        fieldOptClosestPaymentBannerViewModel = value
    }

    fun setValue(value: OptClosestPaymentBannerViewModel) {
        clear()
        setFieldOptClosestPaymentBannerViewModel(value)
    }
    // endregion

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    companion object {
        const val salaryMonthViewModel = 0
        const val salaryYearViewModel = 1
        const val salaryTotalViewModel = 2
        const val optClosestPaymentBannerViewModel = 3
    }
}
