/*
 * Holds exactly one of four event kinds as a tagged union, with storedType as the tag. Each
 * field's setter writes the tag and each getter throws unless the tag matches, so only the current
 * variant can be read. setValue clears every backing field before assigning. The parcel layout is
 * the int tag followed by only the matching variant, and the parcel constructor reads it back in
 * the same order.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Событие, хранящее значение одного из вариантов; тип варианта задаётся [storedType].
 */
@Keep
class TlEvent() : Parcelable {

    /**
     * The four constants are the tag values stored in storedType and written first to the parcel.
     */
    companion object CREATOR : Parcelable.Creator<TlEvent> {
        const val tlExternalEvent = 0
        const val tlInternalEvent = 1
        const val tlFnsEvent = 2
        const val tlLinkedDocEvent = 3

        override fun createFromParcel(parcel: Parcel): TlEvent {
            return TlEvent(parcel)
        }

        override fun newArray(size: Int): Array<TlEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Assigning this directly sets the tag but leaves other variants' backing fields as they were;
     * setValue avoids that by calling clear first.
     */
    var fieldTlExternalEvent: TlExternalEvent? = null
        get() {
            if (storedType != tlExternalEvent)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = tlExternalEvent
            field = value
        }

    var fieldTlInternalEvent: TlInternalEvent? = null
        get() {
            if (storedType != tlInternalEvent)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = tlInternalEvent
            field = value
        }

    var fieldTlFnsEvent: TlFnsEvent? = null
        get() {
            if (storedType != tlFnsEvent)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = tlFnsEvent
            field = value
        }

    var fieldTlLinkedDocEvent: TlLinkedDocEvent? = null
        get() {
            if (storedType != tlLinkedDocEvent)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = tlLinkedDocEvent
            field = value
        }

    /**
     * Null means no variant is set; then value returns null and the isTl… checks are all false.
     */
    var storedType: Int? = null
    val type: Int?
        get() = storedType

    /**
     * Returns the field selected by the tag, so its getter never throws; an unknown tag such as 7
     * yields null.
     */
    val value: Any?
        get() = when (storedType) {
            tlExternalEvent -> fieldTlExternalEvent
            tlInternalEvent -> fieldTlInternalEvent
            tlFnsEvent -> fieldTlFnsEvent
            tlLinkedDocEvent -> fieldTlLinkedDocEvent
            else -> null
        }

    /**
     * readInt always yields a tag; if it matches none of 0 to 3, no field is read and the event
     * stays empty.
     */
    constructor(parcel: Parcel) : this() {
        storedType = parcel.readInt()
        if (isTlExternalEvent)
            fieldTlExternalEvent = parcel.readParcelable(TlExternalEvent::class.java.classLoader)
        if (isTlInternalEvent)
            fieldTlInternalEvent = parcel.readParcelable(TlInternalEvent::class.java.classLoader)
        if (isTlFnsEvent)
            fieldTlFnsEvent = parcel.readParcelable(TlFnsEvent::class.java.classLoader)
        if (isTlLinkedDocEvent)
            fieldTlLinkedDocEvent = parcel.readParcelable(TlLinkedDocEvent::class.java.classLoader)
    }

    fun isOfType(type: Int): Boolean {
        return storedType == type
    }

    val isTlExternalEvent get() = isOfType(tlExternalEvent)
    val isTlInternalEvent get() = isOfType(tlInternalEvent)
    val isTlFnsEvent get() = isOfType(tlFnsEvent)
    val isTlLinkedDocEvent get() = isOfType(tlLinkedDocEvent)

    fun clear() {
        fieldTlExternalEvent = null
        fieldTlInternalEvent = null
        fieldTlFnsEvent = null
        fieldTlLinkedDocEvent = null
        // Сеттеры полей выставляют тип, поэтому он сбрасывается последним.
        storedType = null
    }

    override fun equals(other: Any?): Boolean =
            other is TlEvent &&
                type == other.type &&
                value == other.value

    /**
     * A null type hashes to 0, and an Int hashes to itself, so an FNS event gives 31 * 2 +
     * value.hashCode().
     */
    override fun hashCode(): Int =
            31 * type.hashCode() + value.hashCode()

    /**
     * Clearing first drops any previous variant, so stale objects are not kept in unused fields.
     */
    fun setValue(value: TlExternalEvent) {
        clear()
        fieldTlExternalEvent = value
    }

    fun setValue(value: TlInternalEvent) {
        clear()
        fieldTlInternalEvent = value
    }

    fun setValue(value: TlFnsEvent) {
        clear()
        fieldTlFnsEvent = value
    }

    fun setValue(value: TlLinkedDocEvent) {
        clear()
        fieldTlLinkedDocEvent = value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An event with no tag cannot be written: the non-null assertion throws before anything
        // reaches the parcel.
        parcel.writeInt(storedType!!)
        if (isTlExternalEvent)
            parcel.writeParcelable(fieldTlExternalEvent, flags)
        if (isTlInternalEvent)
            parcel.writeParcelable(fieldTlInternalEvent, flags)
        if (isTlFnsEvent)
            parcel.writeParcelable(fieldTlFnsEvent, flags)
        if (isTlLinkedDocEvent)
            parcel.writeParcelable(fieldTlLinkedDocEvent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
