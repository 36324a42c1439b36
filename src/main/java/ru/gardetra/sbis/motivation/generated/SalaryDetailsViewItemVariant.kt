/*
 * Holds one of five row payloads for a salary details list, with storedType naming the option and
 * the matching private field holding its payload. Each setValue overload calls clear first and
 * then the typed setter, so payloads from other options are dropped. The typed getters throw when
 * storedType does not match. The value getter calls only the matching getter, so it returns the
 * payload or null without throwing. equals and hashCode are built from type and value, so two
 * variants with the same option and equal payloads compare equal.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

// Tagged union: storedType holds the index of the active option.
@Keep
class SalaryDetailsViewItemVariant() {
    var storedType: Int? = null

    private var fieldSalaryDetailsTotalViewModel: SalaryDetailsTotalViewModel? = null

    private var fieldSalaryDetailsGroupTypeVariant: SalaryDetailsGroupTypeVariant? = null

    private var fieldSalaryDetailsViewModel: SalaryDetailsViewModel? = null

    private var fieldShowMore: ShowMore? = null

    private var fieldPivShortViewModel: PivShortViewModel? = null

    /**
     * Example: after setValue(ShowMore), storedType is 3 and value returns that ShowMore; on a new
     * or cleared variant storedType is null and value is null.
     */
    val value: Any?
        get() {
            return when (storedType) {
                0 -> getFieldSalaryDetailsTotalViewModel()
                1 -> getFieldSalaryDetailsGroupTypeVariant()
                2 -> getFieldSalaryDetailsViewModel()
                3 -> getFieldShowMore()
                4 -> getFieldPivShortViewModel()
                else -> null
            }
        }

    fun setValue(value: SalaryDetailsTotalViewModel) {
        clear()
        setFieldSalaryDetailsTotalViewModel(value)
    }

    fun setValue(value: SalaryDetailsGroupTypeVariant) {
        clear()
        setFieldSalaryDetailsGroupTypeVariant(value)
    }

    fun setValue(value: SalaryDetailsViewModel) {
        clear()
        setFieldSalaryDetailsViewModel(value)
    }

    fun setValue(value: ShowMore) {
        clear()
        setFieldShowMore(value)
    }

    fun setValue(value: PivShortViewModel) {
        clear()
        setFieldPivShortViewModel(value)
    }

    val type: Int?
        get() = storedType

    fun isOfType(type: Int): Boolean {
        val stored = storedType
        // A null storedType, as on a new or cleared variant, matches no index.
        return stored != null && stored == type
    }

    /**
     * Every setter below also writes storedType, so storedType has to be reset last; otherwise the
     * variant would stay tagged as option 4 with a null payload.
     */
    fun clear() {
        setFieldSalaryDetailsTotalViewModel(null)
        setFieldSalaryDetailsGroupTypeVariant(null)
        setFieldSalaryDetailsViewModel(null)
        setFieldShowMore(null)
        setFieldPivShortViewModel(null)
        storedType = null
    }

    fun isSalaryDetailsTotalViewModel(): Boolean {
        return isOfType(0)
    }

    fun getFieldSalaryDetailsTotalViewModel(): SalaryDetailsTotalViewModel? {
        val stored = storedType
        // Reading the wrong option throws instead of returning null, but a matching option can
        // still return null if null was stored.
        if (stored == null || stored != 0) throw Exception("Variant type mismatch")
        return fieldSalaryDetailsTotalViewModel
    }

    /**
     * These setters change the tag without clearing the other fields, so calling them directly can
     * leave earlier payloads in place. value still ignores those payloads, because it reads only
     * the field that matches storedType.
     */
    fun setFieldSalaryDetailsTotalViewModel(value: SalaryDetailsTotalViewModel?) {
        storedType = 0
        fieldSalaryDetailsTotalViewModel = value
    }

    fun isSalaryDetailsGroupTypeVariant(): Boolean {
        return isOfType(1)
    }

    fun getFieldSalaryDetailsGroupTypeVariant(): SalaryDetailsGroupTypeVariant? {
        val stored = storedType
        if (stored == null || stored != 1) throw Exception("Variant type mismatch")
        return fieldSalaryDetailsGroupTypeVariant
    }

    fun setFieldSalaryDetailsGroupTypeVariant(value: SalaryDetailsGroupTypeVariant?) {
        storedType = 1
        fieldSalaryDetailsGroupTypeVariant = value
    }

    fun isSalaryDetailsViewModel(): Boolean {
        return isOfType(2)
    }

    fun getFieldSalaryDetailsViewModel(): SalaryDetailsViewModel? {
        val stored = storedType
        if (stored == null || stored != 2) throw Exception("Variant type mismatch")
        return fieldSalaryDetailsViewModel
    }

    fun setFieldSalaryDetailsViewModel(value: SalaryDetailsViewModel?) {
        storedType = 2
        fieldSalaryDetailsViewModel = value
    }

    fun isShowMore(): Boolean {
        return isOfType(3)
    }

    fun getFieldShowMore(): ShowMore? {
        val stored = storedType
        if (stored == null || stored != 3) throw Exception("Variant type mismatch")
        return fieldShowMore
    }

    fun setFieldShowMore(value: ShowMore?) {
        storedType = 3
        fieldShowMore = value
    }

    fun isPivShortViewModel(): Boolean {
        return isOfType(4)
    }

    fun getFieldPivShortViewModel(): PivShortViewModel? {
        val stored = storedType
        if (stored == null || stored != 4) throw Exception("Variant type mismatch")
        return fieldPivShortViewModel
    }

    fun setFieldPivShortViewModel(value: PivShortViewModel?) {
        storedType = 4
        fieldPivShortViewModel = value
    }

    override fun equals(other: Any?): Boolean {
        // Two cleared variants are equal, because both their type and their value are null.
        return other != null && other is SalaryDetailsViewItemVariant && this.type == other.type && this.value == other.value
    }

    override fun hashCode(): Int {
        // A null type or value hashes to 0, so a cleared variant hashes to 0. For option 2 the
        // result is 31 * 2 + the payload's hash, which is 62 plus that hash.
        return 31 * this.type.hashCode() + this.value.hashCode()
    }

    companion object {
        /**
         * Public names for the storedType indices that isOfType and the value getter work with.
         */
        const val salaryDetailsTotalViewModel: Int = 0

        const val salaryDetailsGroupTypeVariant: Int = 1

        const val salaryDetailsViewModel: Int = 2

        const val showMore: Int = 3

        const val pivShortViewModel: Int = 4
    }
}
