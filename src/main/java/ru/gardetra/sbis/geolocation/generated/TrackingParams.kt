/*
 * Holds at most one of two platform parameter sets as a tagged value. storedType records which
 * field is active (0 for iOS, 1 for Android, null for empty). The typed getters refuse to read the
 * inactive field, and setValue, getValue, equals and hashCode all go through that tag.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

@Keep
/**
 * Кросс-платформенные параметры отслеживания
 */
class TrackingParams {

    var storedType: Int? = null

    /**
     * Параметры отслеживания для iOS
     */
    var fieldIosTrackingParams: IosTrackingParams? = null
        get() {
            // Also throws while the object is empty, since a null storedType never equals 0.
            if (storedType != iosTrackingParams)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            field = value
            // Assigning any value, even null, marks this variant as the active one.
            storedType = iosTrackingParams
        }

    /**
     * Параметры отслеживания для Android
     */
    var fieldAndroidTrackingParams: AndroidTrackingParams? = null
        get() {
            if (storedType != androidTrackingParams)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            field = value
            storedType = androidTrackingParams
        }

    /*
    * Constants
    */   companion object {
    const val iosTrackingParams = 0
    const val androidTrackingParams = 1
}

    /*
    * Field accessors
    */
    fun getType(): Int? = storedType

    /*
    * Setters
    */
    fun setValue(value: IosTrackingParams) {
        clear()
        fieldIosTrackingParams = value
    }

    fun setValue(value: AndroidTrackingParams) {
        clear()
        fieldAndroidTrackingParams = value
    }

    fun getValue(): Any? = when {
        this.storedType == iosTrackingParams -> fieldIosTrackingParams as Any?
        this.storedType == androidTrackingParams -> fieldAndroidTrackingParams as Any?
        else -> null
    }

    fun isOfType(type: Int) : Boolean = this.storedType != null && this.storedType == type

    /*
    * Clear methods
    */
    fun clear() {
        // Each assignment here runs a setter that rewrites storedType, so storedType must be reset
        // last. After these two lines it is 1, and only the next line empties it.
        fieldIosTrackingParams = null
        fieldAndroidTrackingParams = null
        storedType = null
    }

    fun isIosTrackingParams(): Boolean = isOfType(iosTrackingParams)
    fun isAndroidTrackingParams(): Boolean = isOfType(androidTrackingParams)


    override fun equals(other: Any?): Boolean {
        if (other !is TrackingParams)
            return false

        if (getType() != other.getType())
            return false

        return getValue() == other.getValue()
    }

    override fun hashCode(): Int {
        // A null type or a null value hashes to 0, so an empty object gives 31*0+0 = 0.
        return 31 * getType().hashCode() + getValue().hashCode()
    }
}
