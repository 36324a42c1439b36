/*
 * Tagged union that can hold one of five payloads: Divider, TypeHeader, TypeFolderViewModel,
 * TypeViewModel or TypePath. storedType records which one is active. Each typed getter throws
 * unless the tag matches, and each typed setter moves the tag to its own kind. The setValue
 * overloads call clear() first, and the value property reads whichever payload the tag selects.
 * equals and hashCode rely only on the tag and the active payload.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
class TypeViewVariant {
    /**
     * 0 Divider, 1 TypeHeader, 2 TypeFolderViewModel, 3 TypeViewModel, 4 TypePath, matching the
     * companion constants; null when nothing was set or after clear().
     */
    var storedType: Int? = null
    val type: Int?
        get() = storedType
    /**
     * Never throws, because each branch reads the getter whose tag it just matched; returns null
     * when the tag is null or outside 0..4.
     */
    val value: Any?
        get() {
            when (storedType) {
                0 -> return this.fieldDivider
                1 -> return this.fieldTypeHeader
                2 -> return this.fieldTypeFolderViewModel
                3 -> return this.fieldTypeViewModel
                4 -> return this.fieldTypePath
                else -> return null
            }
        }
    /**
     * Reading this throws unless storedType is 0, so check isDivider() first; assigning it, even
     * null, makes 0 the tag. The other four fields repeat this pattern with their own tags.
     */
    var fieldDivider: Divider? = null
        get() {
            if (storedType == 0) {
                return field
            } else {
                throw Exception("Variant type mismatch")
            }
        }
        set(value_) {
            storedType = 0
            field = value_
        }
    var fieldTypeHeader: TypeHeader? = null
        get() {
            if (storedType == 1) {
                return field
            } else {
                throw Exception("Variant type mismatch")
            }
        }
        set(value_) {
            storedType = 1
            field = value_
        }
    var fieldTypeFolderViewModel: TypeFolderViewModel? = null
        get() {
            if (storedType == 2) {
                return field
            } else {
                throw Exception("Variant type mismatch")
            }
        }
        set(value_) {
            storedType = 2
            field = value_
        }
    var fieldTypeViewModel: TypeViewModel? = null
        get() {
            if (storedType == 3) {
                return field
            } else {
                throw Exception("Variant type mismatch")
            }
        }
        set(value_) {
            storedType = 3
            field = value_
        }
    var fieldTypePath: TypePath? = null
        get() {
            if (storedType == 4) {
                return field
            } else {
                throw Exception("Variant type mismatch")
            }
        }
        set(value_) {
            storedType = 4
            field = value_
        }

    /**
     * Each assignment goes through a setter that moves the tag, so storedType passes through 0..4
     * before the last line resets it to null.
     */
    fun clear() {
        fieldDivider = null
        fieldTypeHeader = null
        fieldTypeFolderViewModel = null
        fieldTypeViewModel = null
        fieldTypePath = null
        storedType = null
    }

    /**
     * Two empty variants are equal; variants of different kinds compare false without throwing,
     * since value is used instead of the typed getters.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is TypeViewVariant)) {
            return this.type == other.type && (value == other.value)
        }
        return false
    }

    /**
     * A null tag or payload hashes to 0 through Kotlin's nullable hashCode; uses the same inputs
     * as equals, so equal variants hash alike.
     */
    override fun hashCode(): Int {
        return 31 * this.type.hashCode() + value.hashCode()
    }

    fun isDivider(): Boolean {
        return isOfType(0)
    }

    fun isOfType(type: Int): Boolean {
        return storedType == type
    }

    fun isTypeFolderViewModel(): Boolean {
        return isOfType(2)
    }

    fun isTypeHeader(): Boolean {
        return isOfType(1)
    }

    fun isTypePath(): Boolean {
        return isOfType(4)
    }

    fun isTypeViewModel(): Boolean {
        return isOfType(3)
    }

    /**
     * Clearing first drops the previous payload before the setter fixes the tag; for example,
     * setValue(TypePath) leaves storedType = 4 and the other fields null.
     */
    fun setValue(value: Divider) {
        clear()
        fieldDivider = value
    }

    fun setValue(value: TypeHeader) {
        clear()
        fieldTypeHeader = value
    }

    fun setValue(value: TypeFolderViewModel) {
        clear()
        fieldTypeFolderViewModel = value
    }

    fun setValue(value: TypeViewModel) {
        clear()
        fieldTypeViewModel = value
    }

    fun setValue(value: TypePath) {
        clear()
        fieldTypePath = value
    }

    /**
     * These are the same tag numbers the setters store; isOfType accepts them.
     */
    companion object {
        const val divider: Int = 0
        const val typeHeader: Int = 1
        const val typeFolderViewModel: Int = 2
        const val typeViewModel: Int = 3
        const val typePath: Int = 4
    }
}
