/*
 * Holds either a FundKindViewModel or a FundViewModel, with storedType naming which one: 0, 1, or
 * null when empty. Each field setter writes the tag, and each getter throws on a tag mismatch;
 * value and the is checks read the tag to choose. setValue clears first, so only the new value
 * remains.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
class DocumentFundViewVariant {
    var storedType: Int? = null

    companion object {
        const val fundKindViewModel: Int = 0
        const val fundViewModel: Int = 1
    }

    var fieldFundKindViewModel: FundKindViewModel? = null
        get() {
            if (storedType != 0) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 0
            field = value
        }

    var fieldFundViewModel: FundViewModel? = null
        get() {
            if (storedType != 1) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }

    fun getType(): Int? {
        return storedType
    }

    val value: Any?
        get() {
            if (storedType == 0) return fieldFundKindViewModel
            if (storedType == 1) return fieldFundViewModel
            return null
        }

    /**
     * Goes through the field setters, which each write the tag, so storedType must be nulled last
     * or it would be left at 1.
     */
    fun clear() {
        fieldFundKindViewModel = null
        fieldFundViewModel = null
        storedType = null
    }

    fun setValue(value: FundKindViewModel) {
        clear()
        fieldFundKindViewModel = value
    }

    val isFundKindViewModel: Boolean
        get() = this.isOfType(0)

    fun setValue(value: FundViewModel) {
        clear()
        fieldFundViewModel = value
    }

    val isFundViewModel: Boolean
        get() = this.isOfType(1)

    override fun equals(obj: Any?): Boolean {
        if (obj !is DocumentFundViewVariant) return false

        // Tags are compared first, so a null FundKindViewModel and a null FundViewModel are not
        // equal.
        if (this.getType() != obj.getType()) return false
        return this.value == obj.value
    }

    override fun hashCode(): Int {
        return 31 * this.getType().hashCode() + this.value.hashCode()
    }

    fun isOfType(type: Int): Boolean {
        return storedType == type
    }
}
