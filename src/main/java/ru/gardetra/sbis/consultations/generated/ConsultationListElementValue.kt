/*
 * Holds exactly one of two variants, a ConsultationListSeparator or a ConsultationViewModel, and
 * records which one in storedType using the companion constants. Setters write both the tag and
 * the matching slot. Typed getters check the tag and throw on mismatch. The value property picks
 * the getter that matches the tag, and equality and hashing are built on it. setValue clears both
 * slots before storing, so the slot of the other variant never keeps an old object.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
class ConsultationListElementValue
{
    // Null means empty; otherwise 0 (separator) or 1 (view model), as defined in the companion
    // object.
    var storedType: Int? = null
    val type: Int?
        get() = storedType

    companion object
    {
        const val consultationListSeparator = 0
        const val consultationViewModel = 1
    }

    private var fieldConsultationListSeparator: ConsultationListSeparator? = null
    private var fieldConsultationViewModel: ConsultationViewModel? = null

    fun clear()
    {
        // Each setter also rewrites the tag, so the null assignments are what matter here; the tag
        // is reset to null afterwards.
        setFieldConsultationListSeparator(null)
        setFieldConsultationViewModel(null)
        storedType = null
    }

    override fun equals(other: Any?): Boolean
    {
        // Two empty values are equal, since both the tag and the value compare as null.
        return ((other is ConsultationListElementValue) && (type == other.type) && (value == other.value))
    }

    override fun hashCode(): Int
    {
        // For example, tag 1 with a value hashing to 7 gives 31*1+7=38. Tag 0 adds nothing, so a
        // separator hashes the same as its own value. An empty instance gives 0.
        return 31 * (type ?: 0) + (value?.hashCode() ?: 0)
    }

    fun getFieldConsultationListSeparator() : ConsultationListSeparator?
    {
        // This also throws when the instance is empty, not only when it holds the other variant.
        if (storedType == null || storedType != consultationListSeparator)
            throw Exception("Variant type mismatch")

        return fieldConsultationListSeparator
    }

    fun getFieldConsultationViewModel() : ConsultationViewModel?
    {
        if (storedType == null || storedType != consultationViewModel)
            throw Exception("Variant type mismatch")

        return fieldConsultationViewModel
    }

    val value: Any?
        get()
        {
            // This never throws, because it calls only the getter that matches the current tag.
            return when (storedType)
            {
                consultationListSeparator -> getFieldConsultationListSeparator()
                consultationViewModel -> getFieldConsultationViewModel()
                else -> null
            }
        }

    fun isConsultationListSeparator() = isOfType(consultationListSeparator)

    fun isConsultationViewModel() = isOfType(consultationViewModel)

    fun isOfType(type: Int) = storedType != null && storedType == type

    fun setFieldConsultationListSeparator(value: ConsultationListSeparator?)
    {
        storedType = consultationListSeparator
        fieldConsultationListSeparator = value
    }

    fun setFieldConsultationViewModel(value: ConsultationViewModel?)
    {
        storedType = consultationViewModel
        fieldConsultationViewModel = value
    }

    fun setValue(value: ConsultationListSeparator)
    {
        // clear() nulls the other variant's slot before this variant is stored.
        clear()
        setFieldConsultationListSeparator(value)
    }

    fun setValue(value: ConsultationViewModel)
    {
        clear()
        setFieldConsultationViewModel(value)
    }
}
