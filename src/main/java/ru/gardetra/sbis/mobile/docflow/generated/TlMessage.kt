/*
 * Holds one message that is exactly one of three kinds, tagged by storedType (0 dialog, 1
 * broadcast, 2 reminder). Each field setter records its tag, and each getter refuses to read a
 * field of another kind. getValue and the type checks dispatch on the tag. Parcelling writes the
 * tag as an int followed by the single matching parcelable, and the parcel constructor reads them
 * back in that same order.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Автоматически сгенерированный файл
 */
@Keep
class TlMessage() : Parcelable {
    companion object CREATOR : Parcelable.Creator<TlMessage> {
        const val dialogMessage = 0
        const val tlBroadcastMessage = 1
        const val tlReminderMessage = 2

        override fun createFromParcel(parcel: Parcel) = TlMessage(parcel)
        override fun newArray(size: Int): Array<TlMessage?> = arrayOfNulls(size)
    }

    var storedType: Int? = null

    val type: Int? get() = storedType

    var fieldDialogMessage: DialogMessage? = null
        get() {
            // Throws whenever the tag is different, including before any value is set, so callers
            // should check isDialogMessage or use getValue first.
            if (storedType != 0) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 0
            field = value
        }

    var fieldTlBroadcastMessage: TlBroadcastMessage? = null
        get() {
            if (storedType != 1) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }

    var fieldTlReminderMessage: TlReminderMessage? = null
        get() {
            if (storedType != 2) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 2
            field = value
        }

    /**
     * Clearing first nulls the other two slots, so no stale value of another kind stays behind
     * once the new tag is written.
     */
    fun setValue(value: DialogMessage) {
        clear()
        fieldDialogMessage = value
    }

    fun setValue(value: TlBroadcastMessage) {
        clear()
        fieldTlBroadcastMessage = value
    }

    fun setValue(value: TlReminderMessage) {
        clear()
        fieldTlReminderMessage = value
    }

    /**
     * Returns false when no value has been set, because storedType is null.
     */
    fun isOfType(type: Int) = storedType?.equals(type) ?: false

    fun isDialogMessage() = isOfType(0)

    fun isTlBroadcastMessage() = isOfType(1)

    fun isTlReminderMessage() = isOfType(2)

    fun getValue(): Any? = when (storedType) {
        0 -> fieldDialogMessage
        1 -> fieldTlBroadcastMessage
        2 -> fieldTlReminderMessage
        else -> null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A value must be set before parcelling, since a null tag fails here; the tag has to be
        // written before the payload so the reader knows which class to read.
        writeInt(storedType!!)
        if (isDialogMessage()) {
            writeParcelable(fieldDialogMessage, flags)
        }
        if (isTlBroadcastMessage()) {
            writeParcelable(fieldTlBroadcastMessage, flags)
        }
        if (isTlReminderMessage()) {
            writeParcelable(fieldTlReminderMessage, flags)
        }
    }

    constructor(parcel: Parcel) : this() {
        // A tag outside 0..2 reads no payload and leaves getValue returning null.
        storedType = parcel.readInt()
        if (isDialogMessage()) {
            fieldDialogMessage = parcel.readParcelable(DialogMessage::class.java.classLoader)
        }
        if (isTlBroadcastMessage()) {
            fieldTlBroadcastMessage = parcel.readParcelable(TlBroadcastMessage::class.java.classLoader)
        }
        if (isTlReminderMessage()) {
            fieldTlReminderMessage = parcel.readParcelable(TlReminderMessage::class.java.classLoader)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun clear() {
        fieldDialogMessage = null
        fieldTlBroadcastMessage = null
        fieldTlReminderMessage = null
        // the setters above set the variant type, so it is reset last
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other is TlMessage &&
                type == other.type &&
                getValue() == other.getValue()) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // A null type hashes to 0; for example, tag 1 and payload hash 7 give 31 * 1 + 7 = 38.
        return 31 * type.hashCode() + getValue().hashCode()
    }
}
