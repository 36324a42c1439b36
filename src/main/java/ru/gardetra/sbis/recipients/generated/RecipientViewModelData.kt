package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Holds at most one of five values; storedType says which field is meaningful, and null means the
 * variant is empty.
 */
@Keep
class RecipientViewModelData {
    /**
     * These codes are what storedType holds and getType returns; keep them distinct, since every
     * check and lookup dispatches on them.
     */
    companion object {

        /**
         * Variant type codes.
         */
        const val employeeProfile = 0
        const val generalSelectionInt = 2
        const val generalSelectionString = 3
        const val personGroup = 4
        const val recipientFolder = 1
    }

    private var fieldEmployeeProfile: EmployeeProfile? = null
    private var fieldGeneralSelectionInt: GeneralSelectionInt? = null
    private var fieldGeneralSelectionString: GeneralSelectionString? = null
    private var fieldPersonGroup: PersonGroup? = null
    private var fieldRecipientFolder: RecipientFolder? = null

    /**
     * Null only when empty; any setField call, even with a null value, makes it non-null.
     */
    var storedType: Int? = null

    /**
     * Sets this variant's value to be a [EmployeeProfile], replacing any
     * previously stored value of this variant.
     */
    fun setValue(value: EmployeeProfile) {
        // Clearing first leaves the other four fields null, so only the new value stays
        // referenced.
        clear()
        setFieldEmployeeProfile(value)
    }

    /**
     * Sets this variant's value to be a [RecipientFolder], replacing any
     * previously stored value of this variant.
     */
    fun setValue(value: RecipientFolder) {
        clear()
        setFieldRecipientFolder(value)
    }

    /**
     * Sets this variant's value to be a [GeneralSelectionInt], replacing any
     * previously stored value of this variant.
     */
    fun setValue(value: GeneralSelectionInt) {
        clear()
        setFieldGeneralSelectionInt(value)
    }

    /**
     * Sets this variant's value to be a [GeneralSelectionString], replacing any
     * previously stored value of this variant.
     */
    fun setValue(value: GeneralSelectionString) {
        clear()
        setFieldGeneralSelectionString(value)
    }

    /**
     * Sets this variant's value to be a [PersonGroup], replacing any
     * previously stored value of this variant.
     */
    fun setValue(value: PersonGroup) {
        clear()
        setFieldPersonGroup(value)
    }

    /**
     * Returns true if the value of this variant is a [EmployeeProfile].
     * False otherwise.
     */
    fun isEmployeeProfile(): Boolean {
        return isOfType(employeeProfile)
    }

    /**
     * Returns true if the value of this variant is a [RecipientFolder].
     * False otherwise.
     */
    fun isRecipientFolder(): Boolean {
        return isOfType(recipientFolder)
    }

    /**
     * Returns true if the value of this variant is a [GeneralSelectionInt].
     * False otherwise.
     */
    fun isGeneralSelectionInt(): Boolean {
        return isOfType(generalSelectionInt)
    }

    /**
     * Returns true if the value of this variant is a [GeneralSelectionString].
     * False otherwise.
     */
    fun isGeneralSelectionString(): Boolean {
        return isOfType(generalSelectionString)
    }

    /**
     * Returns true if the value of this variant is a [PersonGroup].
     * False otherwise.
     */
    fun isPersonGroup(): Boolean {
        return isOfType(personGroup)
    }

    /**
     * Accepts any Int; codes outside 0 to 4 never match, since only the setters and clear assign
     * storedType.
     */
    fun isOfType(type: Int): Boolean {
        return storedType == type
    }

    /**
     * Returns the stored value type.
     */
    fun getType(): Int? {
        return storedType
    }

    /**
     * Returns the stored value.
     * Use [getType] method to know the type of the stored value.
     */
    fun getValue(): Any? {
        // Dispatching on storedType means the matching getter never throws here; an empty variant
        // yields null.
        return when (storedType) {
            employeeProfile -> {
                getFieldEmployeeProfile()
            }
            recipientFolder -> {
                getFieldRecipientFolder()
            }
            generalSelectionInt -> {
                getFieldGeneralSelectionInt()
            }
            generalSelectionString -> {
                getFieldGeneralSelectionString()
            }
            personGroup -> {
                getFieldPersonGroup()
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns the stored value as a [EmployeeProfile].
     */
    fun getFieldEmployeeProfile(): EmployeeProfile? {
        // Also throws when the variant is empty, since null never equals a type code.
        if (storedType != employeeProfile) {
            throw Exception("Variant type mismatch")
        }
        return fieldEmployeeProfile
    }

    /**
     * Returns the stored value as a [RecipientFolder].
     */
    fun getFieldRecipientFolder(): RecipientFolder? {
        if (storedType != recipientFolder) {
            throw Exception("Variant type mismatch")
        }
        return fieldRecipientFolder
    }

    /**
     * Returns the stored value as a [GeneralSelectionInt].
     */
    fun getFieldGeneralSelectionInt(): GeneralSelectionInt? {
        if (storedType != generalSelectionInt) {
            throw Exception("Variant type mismatch")
        }
        return fieldGeneralSelectionInt
    }

    /**
     * Returns the stored value as a [GeneralSelectionString].
     */
    fun getFieldGeneralSelectionString(): GeneralSelectionString? {
        if (storedType != generalSelectionString) {
            throw Exception("Variant type mismatch")
        }
        return fieldGeneralSelectionString
    }

    /**
     * Returns the stored value as a [PersonGroup].
     */
    fun getFieldPersonGroup(): PersonGroup? {
        if (storedType != personGroup) {
            throw Exception("Variant type mismatch")
        }
        return fieldPersonGroup
    }

    /**
     * Unsets any stored value.
     */
    fun clear() {
        // Each setter also overwrites storedType, so the reset below must come last or the variant
        // would report personGroup.
        setFieldEmployeeProfile(null)
        setFieldRecipientFolder(null)
        setFieldGeneralSelectionInt(null)
        setFieldGeneralSelectionString(null)
        setFieldPersonGroup(null)
        storedType = null
    }

    /**
     * Passing null still marks the variant as holding this type, so isEmployeeProfile returns true
     * while getValue returns null.
     */
    fun setFieldEmployeeProfile(value: EmployeeProfile?) {
        storedType = employeeProfile
        fieldEmployeeProfile = value
    }

    fun setFieldRecipientFolder(value: RecipientFolder?) {
        storedType = recipientFolder
        fieldRecipientFolder = value
    }

    fun setFieldGeneralSelectionInt(value: GeneralSelectionInt?) {
        storedType = generalSelectionInt
        fieldGeneralSelectionInt = value
    }

    fun setFieldGeneralSelectionString(value: GeneralSelectionString?) {
        storedType = generalSelectionString
        fieldGeneralSelectionString = value
    }

    fun setFieldPersonGroup(value: PersonGroup?) {
        storedType = personGroup
        fieldPersonGroup = value
    }

    override fun equals(other: Any?): Boolean {
        // Null and objects of any other class are never equal to a variant.
        val otherVariant = other as? RecipientViewModelData
        return if (otherVariant == null) {
            false
        } else {
            // Two empty variants are equal; a typed null differs from an empty variant because
            // their types differ.
            storedType == otherVariant.getType() && getValue() == otherVariant.getValue()
        }
    }

    override fun hashCode(): Int {
        return 31 * storedType.hashCode() + getValue().hashCode()
    }
}
