/*
 * Holds one value that is either a UUID or a String, with storedType recording which alternative
 * is set (0 for UUID, 1 for string, null for none). The setValue overloads clear both slots and
 * then go through the typed property setters, which record the tag. The typed getters throw when
 * the tag differs, and value reads through them, so it yields whichever alternative is set, or
 * null when nothing is tagged. Equality and hashing use only the tag and that value.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
class ImageInfo {

    companion object {
        const val uUID = 0
        const val string = 1
    }

    private var stringValue: String? = null
    private var uuidValue: UUID? = null

    var storedType: Int? = null
    val type: Int?
        get() {
            return this.storedType
        }
    val value: Any?
        get() {
            return when (this.storedType) {
                string -> this.fieldString
                uUID -> this.fieldUUID
                else -> null
            }
        }
    fun clear() {
        storedType = null
        uuidValue = null
        stringValue = null
    }
    fun isOfType(type: Int): Boolean {
        return this.storedType == type
    }
    val isString: Boolean
        get() {
            return this.isOfType(
                    string
            )
        }
    val isUUID: Boolean
        get() {
            return this.isOfType(
                    uUID
            )
        }
    fun setValue(value: UUID) {
        this.clear()
        this.fieldUUID = value
    }
    var fieldUUID: UUID?
        get() {
            if (this.storedType == uUID) {
                return this.uuidValue
            }
            else {
                throw Exception("Variant type mismatch")
            }
        }
        set(value)  {
            this.storedType = uUID
            this.uuidValue = value
        }

    fun setValue(value: String) {
        this.clear()
        this.fieldString = value
    }
    var fieldString: String?
        get() {
            if (this.storedType == string) {
                return this.stringValue
            }
            else {
                throw Exception("Variant type mismatch")
            }
        }
        set(value)  {
            this.storedType = string
            this.stringValue = value
        }

    override fun equals(other: Any?): Boolean {
        if (other is ImageInfo) {
            return this.type == other.type && this.value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        // With the string tag 1 and the value "a", the hash is 31 * 1 + 97 = 128, and an empty
        // variant hashes to 0.
        return 31 * (this.type?.hashCode() ?: 0) + (this.value?.hashCode() ?: 0)
    }
}
