/*
 * Acts as a two-case variant holding either a ClientListAnchor or a FolderListAnchor, with
 * storedType as the tag that selects the live slot. The setValue overloads clear both slots and
 * then assign one, and that slot's setter records the tag. The typed properties throw on a tag
 * mismatch, while value and the is-checks read the tag without throwing.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
class HClientCollectionAnchor {

    var storedType: Int? = null

    val type: Int?
        get() {
            return storedType
        }

    val value: Any?
        get() {
            // A null tag, as after clear(), falls to else and yields null.
            when (storedType) {
                clientListAnchor -> return fieldClientListAnchor
                folderListAnchor -> return fieldFolderListAnchor
                else -> return null
            }
        }

    fun clear() {
        this.fieldClientListAnchor = null
        this.fieldFolderListAnchor = null
        // Must run last, since each setter above also sets the tag.
        this.storedType = null
    }

    fun setValue(value: ClientListAnchor) {
        this.clear()
        this.fieldClientListAnchor = value
    }

    var fieldClientListAnchor: ClientListAnchor? = null
        get() {
            // Even a stored null can only be read under a matching tag.
            if (storedType != clientListAnchor) throw Exception("Variant type mismatch")
            return field
        }
        set(newValue) {
            storedType = clientListAnchor
            field = newValue
        }

    fun setValue(value: FolderListAnchor) {
        this.clear()
        this.fieldFolderListAnchor = value
    }

    var fieldFolderListAnchor: FolderListAnchor? = null
        get() {
            if (storedType != folderListAnchor) throw Exception("Variant type mismatch")
            return field
        }
        set(newValue) {
            storedType = folderListAnchor
            field = newValue
        }

    fun isClientListAnchor(): Boolean {
        return this.isOfType(clientListAnchor)
    }

    fun isFolderListAnchor(): Boolean {
        return this.isOfType(folderListAnchor)
    }

    fun isOfType(type: Int): Boolean {
        val currentType = storedType
        return currentType != null && currentType.equals(type)
    }

    override fun equals(other: Any?): Boolean {
        if (!(other is HClientCollectionAnchor)) return false
        return this.type == other.type && this.value == other.value
    }

    override fun hashCode(): Int {
        // For example, a folder tag with a null value hashes to 31 * 1 + 0 = 31.
        return 31 * (this.type?.hashCode() ?: 0) + (this.value?.hashCode() ?: 0)
    }

    companion object {
        const val clientListAnchor = 0
        const val folderListAnchor = 1
    }
}
