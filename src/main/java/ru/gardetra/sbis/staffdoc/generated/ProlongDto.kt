/*
 * Holds either a full or a short prolongation period, tagged by storedType with the companion
 * constants 0 and 1. Each typed getter throws when the tag differs. value returns the field that
 * matches the tag. equals and hashCode use only the tag and that field. setValue clears both
 * fields before storing one, so the unused field is null.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
class ProlongDto internal constructor() {
    private var fullPeriod: ProlongFullPeriod? = null

    private var shortPeriod: ProlongShortPeriod? = null
    /**
     * Null means no variant is set, and type and value then both return null.
     */
    var storedType: Int? = null
    val type: Int?
        get() {
            return this.storedType 
        }

    val value: Any?
        get() {
            when(type) {
                prolongFullPeriod -> return fieldProlongFullPeriod
                prolongShortPeriod -> return fieldProlongShortPeriod
                else -> return null
            }
            
        }

    fun isOfType(type: Int): Boolean {
        return this.storedType != null && this.storedType == type
    }

    fun clear() {
        this.fieldProlongFullPeriod = null
        this.fieldProlongShortPeriod = null
        // the setters above set the stored type, so reset it last
        this.storedType = null
    }

    var fieldProlongFullPeriod: ProlongFullPeriod?
        get() {
            if (isOfType(prolongFullPeriod)) {
                return this.fullPeriod 
            } else {
                // Reading the other variant, or any variant before one is set, throws here instead
                // of returning null.
                throw Exception("Variant type mismatch")
            }
        }
        set(value) {
            // Direct assignment sets the tag but leaves the other variant's field as it was; only
            // setValue clears it first.
            this.storedType = prolongFullPeriod
            this.fullPeriod = value
        }

    var fieldProlongShortPeriod: ProlongShortPeriod?
        get() {
            if (isOfType(prolongShortPeriod)) {
                return this.shortPeriod 
            } else {
                throw Exception("Variant type mismatch")
            }
        }
        set(value) {
            this.storedType = prolongShortPeriod
            this.shortPeriod = value
        }

    val isProlongFullPeriod: Boolean
    get() {
        return isOfType(prolongFullPeriod)
    }
    
    fun setValue(value: ProlongFullPeriod) {
        clear()
        this.fieldProlongFullPeriod = value
    }

    val isProlongShortPeriod: Boolean
    get() {
        return isOfType(prolongShortPeriod)
    }
    
    fun setValue(value: ProlongShortPeriod) {
        clear()
        this.fieldProlongShortPeriod = value
    }

    override fun equals(other: Any?): Boolean {
        return (other is ProlongDto) && (type == other.type) && (value == other.value)
    }

    override fun hashCode(): Int {
        // For example, a short variant holding null hashes to 31 * 1 + 0 = 31.
        return 31 * (type ?: 0) + (value?.hashCode() ?: 0)
    }
    
    companion object {
        const val prolongFullPeriod = 0
        const val prolongShortPeriod = 1
    }
}
