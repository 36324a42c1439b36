/*
 * Models a tagged union with a single case, TypeSettings, tracked by storedType. Assigning
 * fieldTypeSettings sets the tag, and reading it throws unless the tag matches. type and value
 * read without throwing.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

@Keep
class NoticesSettingsVariant {
    companion object {
        const val typeSettings: Int = 0
    }
    var storedType:Int? = null
    var fieldTypeSettings:TypeSettings? = null
        get() {
            if ((storedType == null) || (storedType != typeSettings)) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            this.storedType = typeSettings
            field = value
        }
    val type:Int?
        get() = storedType
    val value:Any?
        get() {
            // Returns null rather than throwing, so equals and hashCode also work on an empty
            // variant.
            if ((storedType == null) || (storedType != typeSettings)) {
                return null
            }
            return fieldTypeSettings
        }
    fun clear() {
        // The setter re-tags the variant even for null, so storedType must be cleared after this
        // line.
        fieldTypeSettings = null
        this.storedType = null
    }
    override fun equals(other:Any?):Boolean {
        if (other !is NoticesSettingsVariant) {
            return false
        }
        return ((this.type == other.type) && (this.value == other.value))
    }
    override fun hashCode():Int {
        // Nullable hashCode gives 0 for null, so an empty variant hashes to 0.
        return 31 * this.type.hashCode() + this.value.hashCode()
    }
    fun isOfType(type:Int):Boolean {
        return ((storedType != null) && (storedType == type))
    }
    fun isTypeSettings():Boolean {
        return (this.isOfType(typeSettings))
    }
    fun setValue(value:TypeSettings) {
        clear()
        fieldTypeSettings = value
    }
}
