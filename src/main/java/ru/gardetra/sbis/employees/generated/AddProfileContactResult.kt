/*
 * Holds exactly one of two alternatives, a ResultContact or a ResultError, with storedType acting
 * as the tag that selects which field counts. Setters write both the tag and the field. The typed
 * getters throw when the tag does not match. getValue, equals and hashCode read only the field the
 * tag selects.
 */
package ru.gardetra.sbis.employees.generated

class AddProfileContactResult {

    private var storedType : Int? = null
    private var fieldResultContact : ResultContact? = null
    private var fieldResultError : ResultError? = null

    companion object {
        const val resultContact: Int = 0
        const val resultError: Int = 1
    }

    fun clear () {
        storedType = null
        setFieldResultContact(null)
        setFieldResultError(null)
    }

    override fun equals(other: Any?): Boolean {
        // Two results are equal when their tags match and the selected values are equal; the field
        // of the other alternative is never compared.
        return if (other is AddProfileContactResult) getType() == other.getType() && getValue() == other.getValue() else false
    }

    override fun hashCode(): Int {
        // A null tag or value contributes 0, since Kotlin's hashCode on a null receiver returns 0.
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    fun getFieldResultContact(): ResultContact? {
        // Throws whenever the tag is not resultContact, even if fieldResultContact still holds an
        // object from an earlier set.
        if (storedType == null || storedType != resultContact) {
            throw Exception("Variant type mismatch")
        }

        return fieldResultContact
    }

    fun getFieldResultError(): ResultError? {
        if (storedType == null || storedType != resultError) {
            throw Exception("Variant type mismatch")
        }

        return fieldResultError
    }

    fun getStoredType(): Int? {
        return storedType
    }

    fun getType(): Int? {
        return storedType
    }

    fun getValue(): Any? {
        return when (storedType) {
            resultContact -> fieldResultContact
            resultError -> fieldResultError
            else -> null
        }
    }

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    fun isResultContact(): Boolean {
        return isOfType(resultContact)
    }

    fun isResultError(): Boolean {
        return isOfType(resultError)
    }

    fun setFieldResultContact(value: ResultContact?) {
        storedType = resultContact
        fieldResultContact = value
    }

    fun setFieldResultError(value: ResultError?) {
        storedType = resultError
        fieldResultError = value
    }

    /**
     * Changes only the tag and leaves both fields untouched; getValue then returns whichever field
     * the new tag selects, or null for any tag other than 0 or 1.
     */
    fun setStoredType(value: Int?) {
        storedType = value
    }

    /**
     * Clearing first ensures the field of the other alternative no longer keeps an old value.
     */
    fun setValue(value: ResultContact) {
        clear()
        setFieldResultContact(value)
    }

    fun setValue(value: ResultError) {
        clear()
        setFieldResultError(value)
    }
}
