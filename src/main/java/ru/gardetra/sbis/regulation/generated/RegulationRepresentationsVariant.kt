/*
 * Holds at most one of two representation kinds and records which one in storedType: 0, 1, or null
 * when empty. Typed getters throw unless their kind is active. value, equals and hashCode read
 * only the active alternative.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
class RegulationRepresentationsVariant {
    companion object {
        const val regulationRepresentations: Int = 0
        const val regulationAndFolderRepresentations: Int = 1
    }

    var storedType: Int? = null
    
    private var fieldRegulationRepresentations: RegulationRepresentations? = null
    /**
     * Leaves the other field as it was; only storedType decides which field the getters and value
     * read.
     */
    fun setFieldRegulationRepresentations(value: RegulationRepresentations?) {
        storedType = 0
        fieldRegulationRepresentations = value
    }
    fun getFieldRegulationRepresentations(): RegulationRepresentations? {
        // Throws when the variant is empty or the other kind is active; a null return only means
        // null was set.
        if (storedType == null || storedType != 0) { throw Exception("Variant type mismatch") }
        return fieldRegulationRepresentations
    }
    val isRegulationRepresentations: Boolean
        get() = isOfType(0)
    private var fieldRegulationAndFolderRepresentations: RegulationAndFolderRepresentations? = null
    fun setFieldRegulationAndFolderRepresentations(value: RegulationAndFolderRepresentations?) {
        storedType = 1
        fieldRegulationAndFolderRepresentations = value
    }
    fun getFieldRegulationAndFolderRepresentations(): RegulationAndFolderRepresentations? {
        if (storedType == null || storedType != 1) { throw Exception("Variant type mismatch") }
        return fieldRegulationAndFolderRepresentations
    }
    val isRegulationAndFolderRepresentations: Boolean
        get() = isOfType(1)

    constructor()

    fun clear() {
        storedType = null
        fieldRegulationRepresentations = null
        fieldRegulationAndFolderRepresentations = null
    }
    
    fun setValue(value: RegulationRepresentations) {
        clear()
        setFieldRegulationRepresentations(value)
    }

    fun setValue(value: RegulationAndFolderRepresentations) {
        clear()
        setFieldRegulationAndFolderRepresentations(value)
    }

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    val type: Int?
        get() = storedType

    val value: Any?
        get() {
            // Dispatches on the active code, so the type check inside each getter always passes
            // here; this returns null when empty.
            return when (storedType) {
                0 -> getFieldRegulationRepresentations()
                1 -> getFieldRegulationAndFolderRepresentations()
                else -> null
            }
        }
    /**
     * Two empty variants are equal, since both have a null type and a null value.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is RegulationRepresentationsVariant) {
            false
        } else type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // For example, type 1 with a value hashing to 5 gives 31*1+5 = 36; an empty variant hashes
        // to 0.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }
}
