/*
 * Holds at most one of three mode values, with storedType recording which one is active via the
 * companion constants 0, 1 and 2. Each typed property's setter stamps storedType, and its getter
 * throws unless the tag matches. setValue clears every slot before filling one, so only the active
 * slot can be non-null. value, equals and hashCode all dispatch on the tag.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
@Suppress("unused")
class ModeVariant {
    private var singleModeField: SingleMode? = null
    private var multiselectModeField: MultiselectMode? = null
    private var singleCheckableModeField: SingleCheckableMode? = null

    @get:Keep @set:Keep
    var fieldSingleMode: SingleMode?
        get() {
            // For example, after setValue(MultiselectMode()) the tag is 1, so reading this
            // property throws.
            if (storedType == null || storedType != singleMode) {
                throw Exception("Variant type mismatch")
            }

            return singleModeField
        }
        set(value) {
            // Assigning null here still marks the variant as this kind.
            storedType = singleMode
            singleModeField = value
        }

    @get:Keep @set:Keep
    var fieldMultiselectMode: MultiselectMode?
        get() {
            if (storedType == null || storedType != multiselectMode) {
                throw Exception("Variant type mismatch")
            }

            return multiselectModeField
        }
        set(value) {
            storedType = multiselectMode
            multiselectModeField = value
        }

    @get:Keep @set:Keep
    var fieldSingleCheckableMode: SingleCheckableMode?
        get() {
            if (storedType == null || storedType != singleCheckableMode) {
                throw Exception("Variant type mismatch")
            }

            return singleCheckableModeField
        }
        set(value) {
            storedType = singleCheckableMode
            singleCheckableModeField = value
        }

    var storedType: Int? = null

    val type: Int?
        @Keep
        get() = storedType

    @Keep
    fun clear() {
        fieldSingleMode = null
        fieldMultiselectMode = null
        fieldSingleCheckableMode = null
        // Must come last: each setter call above overwrites storedType, so the tag is reset only
        // after all three.
        storedType = null
    }

    @Keep
    fun isOfType(type: Int): Boolean = storedType == type

    @Keep
    fun isMultiselectMode(): Boolean = isOfType(multiselectMode)

    @Keep
    fun isSingleCheckableMode(): Boolean = isOfType(singleCheckableMode)

    @Keep
    fun isSingleMode(): Boolean = isOfType(singleMode)

    @Keep
    fun setValue(value: SingleMode) {
        // Nulls the previously active slot first.
        clear()
        fieldSingleMode = value
    }

    @Keep
    fun setValue(value: MultiselectMode) {
        clear()
        fieldMultiselectMode = value
    }

    @Keep
    fun setValue(value: SingleCheckableMode) {
        clear()
        fieldSingleCheckableMode = value
    }

    val value: Any?
        @Keep
        get() = when (storedType) {
            singleMode -> fieldSingleMode
            multiselectMode -> fieldMultiselectMode
            singleCheckableMode -> fieldSingleCheckableMode
            else -> null
        }

    @Keep
    override fun equals(other: Any?): Boolean {
        if (other !is ModeVariant) return false

        // Two cleared variants compare equal, because both tag and value are null.
        return type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // For tag 1 and a value with hash h, the result is 31 + h.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    companion object {
        @Keep
        const val singleMode: Int = 0

        @Keep
        const val multiselectMode: Int = 1

        @Keep
        const val singleCheckableMode: Int = 2
    }
}
