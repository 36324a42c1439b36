/*
 * Holds at most one of two anchor kinds as a tagged value. storedType records which kind is
 * current, and each typed property checks it on read and sets it on write. The setValue overloads
 * and clear keep the tag and the fields consistent. type, value, equals and hashCode read through
 * the tag, so only the active field counts.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
class ClientCollectionAnchor
{
    // Null means no variant is set. The typed getters then throw on read, while value returns
    // null.
    var storedType: Int? = null

    var fieldClientListAnchor: ClientListAnchor? = null
        get() {
            if (storedType != clientListAnchor) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = clientListAnchor
            field = value
        }

    var fieldFolderListAnchor: FolderListAnchor? = null
        get() {
            if (storedType != folderListAnchor) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = folderListAnchor
            field = value
        }

    val type: Int?
        get() = storedType

    val value: Any?
        get() {

            when (storedType) {
                clientListAnchor -> return fieldClientListAnchor
                folderListAnchor -> return fieldFolderListAnchor
            }
            return null
        }

    // Each field setter overwrites storedType, so the tag must be reset last. Afterwards type and
    // value are both null.
    fun clear() {
        fieldClientListAnchor = null
        fieldFolderListAnchor = null
        storedType = null
    }

    override fun equals(obj: Any?): Boolean {
        if (obj is ClientCollectionAnchor) {
            return type == obj.type && value == obj.value
        } else {
            return false
        }
    }

    // Mixes the tag with the active value. For example, a folder anchor hashes as 31 * 1 + value
    // hash, and an empty instance hashes to 0.
    override fun hashCode(): Int {
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    fun isClientListAnchor(): Boolean {
        return isOfType(clientListAnchor)
    }

    fun isFolderListAnchor(): Boolean {
        return isOfType(folderListAnchor)
    }

    fun isOfType(type: Int): Boolean {
        if (storedType == null) {
            return false
        }
        return storedType == type
    }

    // Clearing first nulls the other field, so a stale value never survives a switch of kind.
    fun setValue(value: ClientListAnchor) {
        clear()
        storedType = clientListAnchor
        fieldClientListAnchor = value
    }

    fun setValue(value: FolderListAnchor) {
        clear()
        storedType = folderListAnchor
        fieldFolderListAnchor = value
    }

    companion object {
        const val clientListAnchor: Int = 0
        const val folderListAnchor: Int = 1
    }
}
