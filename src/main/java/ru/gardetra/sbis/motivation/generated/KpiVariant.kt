/*
 * Holds one of eight KPI model types as a tagged union. storedType names the active slot, and each
 * setValue overload clears every slot before filling one. The typed getters throw when the tag
 * doesn't match, and value reads whichever slot the tag selects. equals and hashCode combine the
 * tag with that value, so the inactive fields never affect comparison.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
class KpiVariant
{
    companion object {
        /**
         * Tag constants 0 to 7, one per slot below. storedType holds one of these or null, and
         * every when branch and getter check compares against them.
         */
        const val kpiViewModel = 0

        const val kpiPerfomance = 1

        const val kpiDetailPerfomanceViewModel = 2

        const val kpiDetailDocumentViewModel = 3

        const val kpiDetailCalculatedViewModel = 4

        const val kpiMonthlyPerfomanceViewModel = 5

        const val kpiDetailTaskViewModel = 6

        const val kpiStubViewModel = 7

    }

    // Backing slots, one per tag. Only the slot whose constant equals storedType is ever read, so
    // a stale reference in another slot is ignored by value, equals and hashCode.
    private var fieldKpiViewModel
            : KpiViewModel? = null
    private var fieldKpiPerfomance
            : KpiPerfomance? = null
    private var fieldKpiDetailPerfomanceViewModel
            : KpiDetailPerfomanceViewModel? = null
    private var fieldKpiDetailDocumentViewModel
            : KpiDetailDocumentViewModel? = null
    private var fieldKpiDetailCalculatedViewModel
            : KpiDetailCalculatedViewModel? = null
    private var fieldKpiMonthlyPerfomanceViewModel
            : KpiMonthlyPerfomanceViewModel? = null
    private var fieldKpiDetailTaskViewModel
            : KpiDetailTaskViewModel? = null
    private var fieldKpiStubViewModel
            : KpiStubViewModel? = null

    // Null means the variant is empty. The setter is public, so assigning it directly changes
    // which slot the getters read without touching any field.
    var storedType: Int? = null

    val type: Int?
        get() = storedType

    // Resets to empty. Afterwards value returns null and every typed getter throws, because a null
    // tag equals no constant.
    fun clear() {
        storedType = null
        fieldKpiViewModel = null
        fieldKpiPerfomance = null
        fieldKpiDetailPerfomanceViewModel = null
        fieldKpiDetailDocumentViewModel = null
        fieldKpiDetailCalculatedViewModel = null
        fieldKpiMonthlyPerfomanceViewModel = null
        fieldKpiDetailTaskViewModel = null
        fieldKpiStubViewModel = null
    }

    // Clearing first keeps at most one slot non-null. For example, setValue with a stub model
    // leaves storedType at 7 and all other slots null.
    fun setValue(value: KpiViewModel) {
        clear()
        setFieldKpiViewModel(value)
    }

    fun setValue(value: KpiPerfomance) {
        clear()
        setFieldKpiPerfomance(value)
    }

    fun setValue(value: KpiDetailPerfomanceViewModel) {
        clear()
        setFieldKpiDetailPerfomanceViewModel(value)
    }

    fun setValue(value: KpiDetailDocumentViewModel) {
        clear()
        setFieldKpiDetailDocumentViewModel(value)
    }

    fun setValue(value: KpiDetailCalculatedViewModel) {
        clear()
        setFieldKpiDetailCalculatedViewModel(value)
    }

    fun setValue(value: KpiMonthlyPerfomanceViewModel) {
        clear()
        setFieldKpiMonthlyPerfomanceViewModel(value)
    }

    fun setValue(value: KpiDetailTaskViewModel) {
        clear()
        setFieldKpiDetailTaskViewModel(value)
    }

    fun setValue(value: KpiStubViewModel) {
        clear()
        setFieldKpiStubViewModel(value)
    }

    // Dispatches on the tag. Each branch calls the getter whose check is guaranteed to pass, and a
    // null or unknown tag falls through to return null.
    val value: Any?
        get() {
            when (type) {
                kpiViewModel -> return getFieldKpiViewModel()
                kpiPerfomance -> return getFieldKpiPerfomance()
                kpiDetailPerfomanceViewModel -> return getFieldKpiDetailPerfomanceViewModel()
                kpiDetailDocumentViewModel -> return getFieldKpiDetailDocumentViewModel()
                kpiDetailCalculatedViewModel -> return getFieldKpiDetailCalculatedViewModel()
                kpiMonthlyPerfomanceViewModel -> return getFieldKpiMonthlyPerfomanceViewModel()
                kpiDetailTaskViewModel -> return getFieldKpiDetailTaskViewModel()
                kpiStubViewModel -> return getFieldKpiStubViewModel()
            }
            return null
        }

    // Returns false while the variant is empty, whatever type is asked for.
    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type;
    }

    // Two empty variants are equal, since both tags and both values are null. Model instances are
    // compared with their own equals.
    override fun equals(other: Any?): Boolean {
        if (other is KpiVariant) {
            return this.type == other.type &&
                    this.value == other.value;
        }
        return false
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode yields 0 for null, so an empty variant hashes to 0. With tag
        // 2 the result is 62 plus the model's hash, which stays consistent with equals.
        return 31 * this.type.hashCode() + this.value.hashCode()
    }

    // Throws a plain Exception on any tag mismatch, including when the variant is empty. It can
    // still return null if the slot was set to null through the matching setter.
    fun getFieldKpiViewModel(): KpiViewModel? {
        if (storedType != kpiViewModel) {
            throw Exception("Variant type mismatch");
        }
        return fieldKpiViewModel;
    }

    // Unlike setValue, this sets the tag and slot without clearing the other slots. Passing null
    // yields a variant whose isKpiViewModel is true while value is null.
    fun setFieldKpiViewModel(value: KpiViewModel?) {
        storedType = kpiViewModel
        fieldKpiViewModel = value;
    }

    // Delegates to isOfType, so it is false both for an empty variant and for any other tag.
    fun isKpiViewModel(): Boolean {
        return isOfType(kpiViewModel)
    }

    fun getFieldKpiPerfomance(): KpiPerfomance? {
        if (storedType != kpiPerfomance) {
            throw Exception("Variant type mismatch");
        }
        return fieldKpiPerfomance;
    }

    fun setFieldKpiPerfomance(value: KpiPerfomance?) {
        storedType = kpiPerfomance
        fieldKpiPerfomance = value;
    }

    fun isKpiPerfomance(): Boolean {
        return isOfType(kpiPerfomance)
    }

    // Same pattern as the other getters: the tag check guards the read, and a mismatch throws.
    fun getFieldKpiDetailPerfomanceViewModel(): KpiDetailPerfomanceViewModel? {
        if (storedType != kpiDetailPerfomanceViewModel) {
            throw Exception("Variant type mismatch");
        }
        return fieldKpiDetailPerfomanceViewModel;
    }

    fun setFieldKpiDetailPerfomanceViewModel(value: KpiDetailPerfomanceViewModel?) {
        storedType = kpiDetailPerfomanceViewModel
        fieldKpiDetailPerfomanceViewModel = value;
    }

    fun isKpiDetailPerfomanceViewModel(): Boolean {
        return isOfType(kpiDetailPerfomanceViewModel)
    }

    fun getFieldKpiDetailDocumentViewModel(): KpiDetailDocumentViewModel? {
        if (storedType != kpiDetailDocumentViewModel) {
            throw Exception("Variant type mismatch");
        }
        return fieldKpiDetailDocumentViewModel;
    }

    fun setFieldKpiDetailDocumentViewModel(value: KpiDetailDocumentViewModel?) {
        storedType = kpiDetailDocumentViewModel
        fieldKpiDetailDocumentViewModel = value;
    }

    fun isKpiDetailDocumentViewModel(): Boolean {
        return isOfType(kpiDetailDocumentViewModel)
    }

    fun getFieldKpiDetailCalculatedViewModel(): KpiDetailCalculatedViewModel? {
        if (storedType != kpiDetailCalculatedViewModel) {
            throw Exception("Variant type mismatch");
        }
        return fieldKpiDetailCalculatedViewModel;
    }

    fun setFieldKpiDetailCalculatedViewModel(value: KpiDetailCalculatedViewModel?) {
        storedType = kpiDetailCalculatedViewModel
        fieldKpiDetailCalculatedViewModel = value;
    }

    fun isKpiDetailCalculatedViewModel(): Boolean {
        return isOfType(kpiDetailCalculatedViewModel)
    }

    fun getFieldKpiMonthlyPerfomanceViewModel(): KpiMonthlyPerfomanceViewModel? {
        if (storedType != kpiMonthlyPerfomanceViewModel) {
            throw Exception("Variant type mismatch");
        }
        return fieldKpiMonthlyPerfomanceViewModel;
    }

    fun setFieldKpiMonthlyPerfomanceViewModel(value: KpiMonthlyPerfomanceViewModel?) {
        storedType = kpiMonthlyPerfomanceViewModel
        fieldKpiMonthlyPerfomanceViewModel = value;
    }

    fun isKpiMonthlyPerfomanceViewModel(): Boolean {
        return isOfType(kpiMonthlyPerfomanceViewModel)
    }

    fun getFieldKpiDetailTaskViewModel(): KpiDetailTaskViewModel? {
        if (storedType != kpiDetailTaskViewModel) {
            throw Exception("Variant type mismatch");
        }
        return fieldKpiDetailTaskViewModel;
    }

    fun setFieldKpiDetailTaskViewModel(value: KpiDetailTaskViewModel?) {
        storedType = kpiDetailTaskViewModel
        fieldKpiDetailTaskViewModel = value;
    }

    fun isKpiDetailTaskViewModel(): Boolean {
        return isOfType(kpiDetailTaskViewModel)
    }

    fun getFieldKpiStubViewModel(): KpiStubViewModel? {
        if (storedType != kpiStubViewModel) {
            throw Exception("Variant type mismatch");
        }
        return fieldKpiStubViewModel;
    }

    // The stub slot follows the same rule as the other setters: the tag changes, and earlier slots
    // keep their references until clear runs.
    fun setFieldKpiStubViewModel(value: KpiStubViewModel?) {
        storedType = kpiStubViewModel
        fieldKpiStubViewModel = value;
    }

    fun isKpiStubViewModel(): Boolean {
        return isOfType(kpiStubViewModel)
    }

}
