/*
 * Holds a full name as either a String or a CrmPersonName, tagged by storedType: 0 for a string, 1
 * for a person name, null when empty. setValue clears both slots and then writes one through its
 * property setter, which records the tag. Reading the wrong slot throws, while getValue picks the
 * slot by the tag. equals and hashCode combine the tag with the current value.
 */
package ru.gardetra.sbis.crm.generated

/** Полное имя клиента: строка или [CrmPersonName]. */
class ClientFullName {
    /**
     * Written only by clear and by the two property setters; the getters and getValue read it.
     */
    var storedType: Int? = null
    fun clear() {
        // Each of these assignments goes through a setter that sets storedType, so storedType must
        // be reset last or clear would leave the tag at 1.
        fieldString = null
        fieldCrmPersonName = null
        storedType = null
    }

    fun getType(): Int? {
        return storedType
    }

    fun isOfType(type: Int): Boolean {
        return storedType != null &&
            storedType == type
    }

    override fun equals(other: Any?): Boolean {
        // Compares tags first, so an empty variant never equals a string variant that holds null.
        return (other is ClientFullName &&
            getType() == other.getType() &&
            getValue() == other.getValue())
    }

    override fun hashCode(): Int {
        // For example, an empty variant hashes to 0, and the string "a" hashes to 31*0 + 97 = 97.
        return 31 * (getType() ?: 0) + (getValue()?.hashCode() ?: 0)
    }

    fun setValue(value: String) {
        clear()
        this.fieldString = value
    }

    fun isString(): Boolean {
        return isOfType(0)
    }

    var fieldString: String? = null
        get() {
            if (!isOfType(0)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            // Assigning directly, even null, marks the variant as a string without clearing the
            // other slot.
            storedType = 0
            field = value
        }

    fun setValue(value: CrmPersonName) {
        clear()
        fieldCrmPersonName = value
    }

    fun isCrmPersonName(): Boolean {
        return isOfType(1)
    }

    var fieldCrmPersonName: CrmPersonName? = null
        get() {
            if (!isOfType(1)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }
    fun getValue(): Any? {
        // Any tag other than 0 or 1, including null after clear, yields null rather than throwing.
        return when (storedType) {
            0 -> fieldString
            1 -> fieldCrmPersonName
            else -> null
        }
    }

    companion object {
        const val string = 0

        const val crmPersonName = 1
    }
}
