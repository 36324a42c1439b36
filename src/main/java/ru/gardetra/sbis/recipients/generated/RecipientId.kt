/*
 * Stores one of four identifier kinds at a time as a tagged union. storedType holds one of the
 * companion constants, and only the slot matching it is read back. The typed getters throw on any
 * other tag, value picks the getter for the current tag, and equals and hashCode use only the tag
 * and that active value. The setValue overloads clear every slot before storing, while the
 * setField methods only retag and write their own slot.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

@Keep
class RecipientId {
    companion object {
        /**
         * These are the tag values stored in storedType; value and the getters rely on them being
         * distinct.
         */
        const val employeeProfileId = 0
        const val profileFolderId = 1
        const val generalSelectionIntId = 2
        const val generalSelectionStringId = 3
    }

    private var fieldEmployeeProfileId: EmployeeProfileId? = null
    private var fieldProfileFolderId: ProfileFolderId? = null
    private var fieldGeneralSelectionIntId: GeneralSelectionIntId? = null
    private var fieldGeneralSelectionStringId: GeneralSelectionStringId? = null

    /**
     * This is public and settable, so writing it directly changes which slot value and the getters
     * read, without touching any slot.
     */
    var storedType: Int? = null
    val type get() = storedType

    /**
     * Returns null when no kind is set. Otherwise the when picks the getter matching the tag, so
     * that getter's own check passes.
     */
    val value get() = when(storedType) {
        employeeProfileId -> getFieldEmployeeProfileId()
        profileFolderId -> getFieldProfileFolderId()
        generalSelectionIntId -> getFieldGeneralSelectionIntId()
        generalSelectionStringId -> getFieldGeneralSelectionStringId()
        else -> null
    }

    // Геттеры бросают исключение, если хранится вариант другого типа
    fun getFieldEmployeeProfileId() : EmployeeProfileId? {
        // A null tag also fails this check, so calling any getter on a new or cleared instance
        // throws.
        if (storedType == null || storedType != employeeProfileId)
            throw Exception("Variant type mismatch")
        return fieldEmployeeProfileId
    }

    fun getFieldProfileFolderId() : ProfileFolderId? {
        if (storedType == null || storedType != profileFolderId)
            throw Exception("Variant type mismatch")
        return fieldProfileFolderId
    }

    fun getFieldGeneralSelectionIntId() : GeneralSelectionIntId? {
        if (storedType == null || storedType != generalSelectionIntId)
            throw Exception("Variant type mismatch")
        return fieldGeneralSelectionIntId
    }

    fun getFieldGeneralSelectionStringId() : GeneralSelectionStringId? {
        if (storedType == null || storedType != generalSelectionStringId)
            throw Exception("Variant type mismatch")
        return fieldGeneralSelectionStringId
    }

    fun isEmployeeProfileId() : Boolean = isOfType(employeeProfileId)
    fun isProfileFolderId() : Boolean = isOfType(profileFolderId)
    fun isGeneralSelectionIntId() : Boolean = isOfType(generalSelectionIntId)
    fun isGeneralSelectionStringId() : Boolean = isOfType(generalSelectionStringId)

    /**
     * Clearing first leaves the other three slots null, so no earlier value stays behind in them.
     */
    fun setValue(value: EmployeeProfileId) {
        clear()
        setFieldEmployeeProfileId(value)
    }

    fun setValue(value: ProfileFolderId) {
        clear()
        setFieldProfileFolderId(value)
    }

    fun setValue(value: GeneralSelectionIntId) {
        clear()
        setFieldGeneralSelectionIntId(value)
    }

    fun setValue(value: GeneralSelectionStringId) {
        clear()
        setFieldGeneralSelectionStringId(value)
    }

    /**
     * Writes only this slot and the tag. Values in the other slots remain, but value and the
     * getters cannot reach them unless storedType is later set back to their tag.
     */
    fun setFieldEmployeeProfileId(value: EmployeeProfileId?) {
        storedType = employeeProfileId
        fieldEmployeeProfileId = value
    }

    fun setFieldProfileFolderId(value: ProfileFolderId?) {
        storedType = profileFolderId
        fieldProfileFolderId = value
    }

    fun setFieldGeneralSelectionIntId(value: GeneralSelectionIntId?) {
        storedType = generalSelectionIntId
        fieldGeneralSelectionIntId = value
    }

    fun setFieldGeneralSelectionStringId(value: GeneralSelectionStringId?) {
        storedType = generalSelectionStringId
        fieldGeneralSelectionStringId = value
    }

    fun clear() {
        // Each setter call also retags, so the tag is reset to null last. The instance ends with
        // all slots null and no type.
        setFieldEmployeeProfileId(null)
        setFieldProfileFolderId(null)
        setFieldGeneralSelectionIntId(null)
        setFieldGeneralSelectionStringId(null)
        storedType = null
    }

    /**
     * Returns false for a cleared instance, whose tag is null.
     */
    fun isOfType(type: Int) : Boolean = storedType != null && storedType == type

    override fun equals(other: Any?): Boolean {
        // Compares through value, so only the active slot counts. For example, two ids tagged 0
        // with equal EmployeeProfileId values are equal even if their inactive slots differ.
        return other is RecipientId && type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // Worked values: a cleared id hashes to 0, and an id tagged 2 whose slot is null hashes to
        // 31 * 2 = 62. When a value is present, its own hashCode is added.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }
}
