/*
 * Holds either a Contact or a ContactError in a tagged slot. storedType records which one is set:
 * 0 for a contact, 1 for an error, or null when empty. Setters switch the tag, and the typed
 * getters throw when the tag does not match. getValue, equals and hashCode all dispatch on that
 * tag.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
class ContactResult {
    
    var storedType: Int? = null
    
    fun getType(): Int? {
        return storedType
    }
    
    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }
    
    /**
     * Nulls both payload slots. Each setter also rewrites the tag, so storedType has to be reset
     * last.
     */
    fun clear() {
        setFieldContact(null)
        setFieldContactError(null)
        storedType = null
    }
    
    override fun equals(other: Any?): Boolean {
        // Two results are equal when the tag and the active payload match; anything left in the
        // inactive slot is ignored.
        return other is ContactResult && getType() == other.getType() && getValue() == other.getValue()
    }
    
    override fun hashCode(): Int {
        return 31 * getType().hashCode() + getValue().hashCode()
    }
    
    companion object {
        
        const val contact = 0
        
        const val contactError = 1
    }
    
    val isContact: Boolean get() = isOfType(contact)
    private var fieldContact: Contact? = null
    
    val isContactError: Boolean get() = isOfType(contactError)
    private var fieldContactError: ContactError? = null
    
    fun getValue(): Any? {
        // Reads only the slot that matches the tag, so the throwing getters never fire here; an
        // empty result gives null.
        return when (storedType) {
            contact -> getFieldContact()
            contactError -> getFieldContactError()
            
            else -> null
        }
    }
    
    fun getFieldContact(): Contact? {
        // Throws when the tag is null or names the other variant, even if this slot still holds an
        // old value.
        if (storedType == null || storedType != contact) {
            throw Exception("Variant type mismatch")
        }
        return fieldContact
    }
    
    fun setFieldContact(value: Contact?) {
        // Switches the tag without clearing the other slot; setValue calls clear first.
        storedType = contact
        fieldContact = value
    }
    
    fun getFieldContactError(): ContactError? {
        if (storedType == null || storedType != contactError) {
            throw Exception("Variant type mismatch")
        }
        return fieldContactError
    }
    
    fun setFieldContactError(value: ContactError?) {
        storedType = contactError
        fieldContactError = value
    }
    
    fun setValue(value: Contact) {
        clear()
        setFieldContact(value)
    }
    
    fun setValue(value: ContactError) {
        clear()
        setFieldContactError(value)
    }
}
