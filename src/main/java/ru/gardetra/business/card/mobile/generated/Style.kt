/*
 * Holds exactly one of three style variants, a Color, a LinearGradient or a RadialGradient, tagged
 * by storedType 0, 1 or 2. Each field setter stamps its own tag, and each field getter throws
 * unless the tag matches, so only the last-assigned variant can be read. The setValue overloads
 * call clear() before assigning, and value, equals and hashCode all choose their branch by the
 * tag.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

@Keep
class Style {
    fun isOfType(type: Int) = type == storedType
    var storedType: Int? = null
    val type: Int? get() = storedType

    /**
     * Reads through the checked getters with the matching tag, so it never throws; a null or
     * unknown tag gives null.
     */
    val value: Any? get() = when (storedType) {
        0 -> fieldColor
        1 -> fieldLinearGradient
        2 -> fieldRadialGradient
        else -> null
    }

    fun clear() {
        fieldColor = null
        fieldLinearGradient = null
        fieldRadialGradient = null
        // Field setters assign their own type, so the type is reset last
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        return other is Style && type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // A null type and a null value both hash to 0, so a cleared Style hashes to 31 * 0 + 0 =
        // 0.
        return 31 * type.hashCode() + value.hashCode()
    }

    fun isColor() = isOfType(0)

    fun isLinearGradient() = isOfType(1)

    fun isRadialGradient() = isOfType(2)

    var fieldColor: Color? = null
        get() {
            // Reading a field that belongs to another variant, or any field after clear(), throws
            // here.
            if (storedType != 0) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 0
            field = value
        }

    fun setValue(value: Color) {
        clear()
        fieldColor = value
    }

    var fieldLinearGradient: LinearGradient? = null
        get() {
            if (storedType != 1) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }

    fun setValue(value: LinearGradient) {
        clear()
        fieldLinearGradient = value
    }

    var fieldRadialGradient: RadialGradient? = null
        get() {
            if (storedType != 2) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 2
            field = value
        }

    fun setValue(value: RadialGradient) {
        clear()
        fieldRadialGradient = value
    }

    companion object {
        /**
         * Variant type of [Color]
         */
        const val color: Int = 0
        const val linearGradient: Int = 1
        const val radialGradient: Int = 2
    }
}
