/*
 * Holds one of three payload variants, tagged by the integer in storedType. The setValue overloads
 * clear every slot and then fill one, and each getter throws unless the tag matches. Equality,
 * hashing and parceling look only at the tag and the slot it selects.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep // Not obfuscate
class TlRefreshedEventPayload() : Parcelable {
    private var fieldTlDataRefreshed: TlDataRefreshed? = null
    private var fieldTlMessagesRefreshed: TlMessagesRefreshed? = null
    private var fieldTlSyncError: TlSyncError? = null
    var storedType: Int? = null

    /**
     * Each setter call also overwrites storedType, so the tag is reset to null last; afterwards
     * type and value are null and every getter throws.
     */
    fun clear() {
        setFieldTlMessagesRefreshed(null)
        setFieldTlDataRefreshed(null)
        setFieldTlSyncError(null)
        storedType = null
    }

    override fun equals(other: Any?): Boolean =
        when {
            // Stale data left in untagged slots is ignored, since value reads only the tagged
            // slot.
            other is TlRefreshedEventPayload -> type == other.type && value == other.value
            else -> false
        }

    /**
     * An empty payload hashes to 0, because Kotlin gives null a hash code of 0.
     */
    override fun hashCode(): Int = 31 * type.hashCode() + value.hashCode()

    fun getFieldTlDataRefreshed(): TlDataRefreshed? {
        // Throws for any other tag, null included; a matching tag can still return null.
        if (storedType != tlDataRefreshed) {
            throw Exception("Variant type mismatch")
        }

        return fieldTlDataRefreshed
    }

    fun getFieldTlMessagesRefreshed(): TlMessagesRefreshed? {
        if (storedType != tlMessagesRefreshed) {
            throw Exception("Variant type mismatch")
        }

        return fieldTlMessagesRefreshed
    }

    fun getFieldTlSyncError(): TlSyncError? {
        if (storedType != tlSyncError) {
            throw Exception("Variant type mismatch")
        }

        return fieldTlSyncError
    }

    val type: Int?
        get() = storedType

    val value: Any?
        get() =
            when (storedType) {
                tlMessagesRefreshed -> {
                    fieldTlMessagesRefreshed
                }

                tlDataRefreshed -> {
                    fieldTlDataRefreshed
                }

                tlSyncError -> {
                    fieldTlSyncError
                }

                else -> {
                    null
                }
            }

    /**
     * Example: storedType 2 and type 2 give true; a null tag gives false for every argument.
     */
    fun isOfType(type: Int): Boolean = storedType != null && storedType!!.toInt() == type

    val isTlDataRefreshed get() = isOfType(tlDataRefreshed)

    val isTlMessagesRefreshed get() = isOfType(tlMessagesRefreshed)

    val isTlSyncError get() = isOfType(tlSyncError)

    /**
     * Switches the tag without clearing the other slots, so their old data stays but is no longer
     * exposed.
     */
    fun setFieldTlDataRefreshed(data: TlDataRefreshed?) {
        storedType = tlDataRefreshed
        fieldTlDataRefreshed = data
    }

    fun setFieldTlMessagesRefreshed(data: TlMessagesRefreshed?) {
        storedType = tlMessagesRefreshed
        fieldTlMessagesRefreshed = data
    }

    fun setFieldTlSyncError(data: TlSyncError?) {
        storedType = tlSyncError
        fieldTlSyncError = data
    }

    /**
     * Clearing first drops data held under the previous tag.
     */
    fun setValue(value: TlDataRefreshed) {
        clear()
        setFieldTlDataRefreshed(value)
    }

    fun setValue(value: TlMessagesRefreshed) {
        clear()
        setFieldTlMessagesRefreshed(value)
    }

    fun setValue(value: TlSyncError) {
        clear()
        setFieldTlSyncError(value)
    }

    override fun describeContents(): Int = 0

    /**
     * An empty payload fails here on the !! before anything is written; otherwise the parcel holds
     * the tag followed by at most one parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storedType!!.toInt())

        if (isTlMessagesRefreshed) {
            parcel.writeParcelable(fieldTlMessagesRefreshed, flags)
        }

        if (isTlDataRefreshed) {
            parcel.writeParcelable(fieldTlDataRefreshed, flags)
        }

        if (isTlSyncError) {
            parcel.writeParcelable(fieldTlSyncError, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TlRefreshedEventPayload> {
        const val tlMessagesRefreshed = 0

        const val tlDataRefreshed = 1

        const val tlSyncError = 2

        override fun createFromParcel(parcel: Parcel): TlRefreshedEventPayload = TlRefreshedEventPayload(parcel)

        override fun newArray(size: Int): Array<TlRefreshedEventPayload?> = arrayOfNulls(size)
    }

    constructor(parcel: Parcel) : this() {
        // Reads the tag first, as writeToParcel wrote it; a tag outside 0 to 2 leaves every slot
        // null while type still reports it.
        storedType = parcel.readInt()

        if (isTlMessagesRefreshed) {
            setFieldTlMessagesRefreshed(parcel.readParcelable(TlMessagesRefreshed::class.java.classLoader))
        }

        if (isTlDataRefreshed) {
            setFieldTlDataRefreshed(parcel.readParcelable(TlDataRefreshed::class.java.classLoader))
        }

        if (isTlSyncError) {
            setFieldTlSyncError(parcel.readParcelable(TlSyncError::class.java.classLoader))
        }
    }
}
