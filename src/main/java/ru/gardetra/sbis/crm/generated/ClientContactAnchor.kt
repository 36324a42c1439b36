/*
 * Holds exactly one of three anchor kinds, or none, as a tagged value whose storedType names the
 * active field. Typed properties check the tag on read and set it on write. The setValue overloads
 * clear the instance and then fill one field. type, value, equals and hashCode see only the active
 * field. The kinds are numbered 0 for representative, 1 for contact data and 2 for contact data
 * folder.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Якорь для постраничной загрузки результатов в [ClientContactCollectionProvider]
 */
@Keep
class ClientContactAnchor
{
    // Null after construction or clear. Reading any typed property then throws "Variant type
    // mismatch", while value yields null.
    var storedType: Int? = null

    // Reading this while another kind is active throws, even if the field is null. Use value or
    // isRepresentativeAnchor to inspect it without an exception.
    var fieldRepresentativeAnchor: RepresentativeAnchor? = null
        get() {
            if (storedType != representativeAnchor) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = representativeAnchor
            field = value
        }

    var fieldContactDataAnchor: ContactDataAnchor? = null
        get() {
            if (storedType != contactDataAnchor) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = contactDataAnchor
            field = value
        }

    var fieldContactDataFolderAnchor: ContactDataFolderAnchor? = null
        get() {
            if (storedType != contactDataFolderAnchor) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = contactDataFolderAnchor
            field = value
        }

    val type: Int?
        get() = storedType

    val value: Any?
        get() {

            when (storedType) {
                representativeAnchor -> return fieldRepresentativeAnchor
                contactDataAnchor -> return fieldContactDataAnchor
                contactDataFolderAnchor -> return fieldContactDataFolderAnchor
            }
            return null
        }

    // Each of the three setters rewrites storedType, so the tag is nulled last to leave the
    // instance empty.
    fun clear() {
        fieldRepresentativeAnchor = null
        fieldContactDataAnchor = null
        fieldContactDataFolderAnchor = null
        storedType = null
    }

    override fun equals(obj: Any?): Boolean {
        if (obj is ClientContactAnchor) {
            return type == obj.type && value == obj.value
        } else {
            return false
        }
    }

    // For example, a contact data folder anchor gives 31 * 2 + value hash = 62 + value hash, and
    // an empty anchor gives 0.
    override fun hashCode(): Int {
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    fun isContactDataAnchor(): Boolean {
        return isOfType(contactDataAnchor)
    }

    fun isContactDataFolderAnchor(): Boolean {
        return isOfType(contactDataFolderAnchor)
    }

    // The null check makes an empty anchor report false for every kind.
    fun isOfType(type: Int): Boolean {
        if (storedType == null) {
            return false
        }
        return storedType == type
    }

    fun isRepresentativeAnchor(): Boolean {
        return isOfType(representativeAnchor)
    }

    fun setValue(value: RepresentativeAnchor) {
        clear()
        storedType = representativeAnchor
        fieldRepresentativeAnchor = value
    }

    fun setValue(value: ContactDataAnchor) {
        clear()
        storedType = contactDataAnchor
        fieldContactDataAnchor = value
    }

    // clear() first nulls the other two fields, so no value from an earlier variant is left
    // behind.
    fun setValue(value: ContactDataFolderAnchor) {
        clear()
        storedType = contactDataFolderAnchor
        fieldContactDataFolderAnchor = value
    }

    companion object {
        const val representativeAnchor: Int = 0
        const val contactDataAnchor: Int = 1
        const val contactDataFolderAnchor: Int = 2
    }
}
