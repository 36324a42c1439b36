/*
 * Holds at most one of two payloads, a RichTextValue or a PlainTextValue, tagged by storedType,
 * and moves it through a Parcel. Each property setter writes the tag as a side effect, and each
 * getter throws unless the tag matches, so getValue reads only through the getter whose tag is
 * current. setValue calls clear first so the other slot ends up null. writeToParcel writes the tag
 * and then the matching payload, and the Parcel constructor reads them back in that same order.
 */
package ru.gardetra.sbis.add_fields.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Класс-обёртка для всех допустимых значений поля с rich-текстом.
 */
@Keep
class RichTextFieldValue : Parcelable {
    /**
     * Tag of the held payload: 0 for rich text, 1 for plain text, null when empty. The payload
     * setters overwrite it.
     */
    var storedType: Int? = null

    /**
     * @return Тип хранимого значения.
     */
    @get:Keep
    val type: Int?
        get() = storedType

    /**
     * @return Значение [PlainTextValue].
     */
    @Keep
    var fieldPlainTextValue: PlainTextValue? = null
        get() {
            // Throws whenever the tag is not 1, including when it is null, so check
            // isPlainTextValue before reading.
            if (storedType != 1) {
                throw Exception("Variant type mismatch")
            } else {
                return field
            }
        }
        set(value) {
            storedType = 1
            field = value
        }

    /**
     * @return Значение [RichTextValue].
     */
    @Keep
    var fieldRichTextValue: RichTextValue? = null
        get() {
            if (storedType != 0) {
                throw Exception("Variant type mismatch")
            } else {
                return field
            }
        }
        set(value) {
            storedType = 0
            field = value
        }

    /**
     * @return Значение при любом типе.
     */
    fun getValue(): Any? {
        // Only the getter matching the current tag is reached, so no mismatch exception is thrown
        // here, and an empty value returns null.
        return when (storedType) {
            richTextValue -> fieldRichTextValue
            plainTextValue -> fieldPlainTextValue
            else -> null
        }
    }

    /**
     * Each null assignment goes through a setter that sets the tag, so storedType has to be reset
     * last.
     */
    fun clear() {
        fieldRichTextValue = null
        fieldPlainTextValue = null
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other is RichTextFieldValue) {
            if (type == other.type) {
                return getValue() == other.getValue()
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Example: rich text whose payload hash is h gives 31*0 + h = h, and an empty value gives
        // 31*(-1) + 0 = -31.
        return 31 * (type ?: -1) + (getValue()?.hashCode() ?: 0)
    }

    fun isOfType(type: Int): Boolean {
        return null != storedType && storedType == type
    }

    fun isPlainTextValue(): Boolean {
        return isOfType(1)
    }

    fun isRichTextValue(): Boolean {
        return isOfType(0)
    }

    fun setValue(value: RichTextValue) {
        clear()
        fieldRichTextValue = value
    }

    fun setValue(value: PlainTextValue) {
        clear()
        fieldPlainTextValue = value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws NullPointerException if no payload was ever set, because the tag is unboxed with
        // !!.
        parcel.writeInt(this.storedType!!)
        if (isRichTextValue()) {
            parcel.writeParcelable(fieldRichTextValue, flags)
        }

        if (isPlainTextValue()) {
            parcel.writeParcelable(fieldPlainTextValue, flags)
        }

    }

    /**
     * Создание значения из [Parcel].
     *
     * @param parcel - источник данных.
     */
    constructor(parcel: Parcel) : this() {
        // A tag other than 0 or 1 reads no payload and leaves both slots null.
        storedType = parcel.readInt()
        if (isRichTextValue()) {
            fieldRichTextValue = parcel.readParcelable(RichTextValue::class.java.classLoader)
        }

        if (isPlainTextValue()) {
            fieldPlainTextValue = parcel.readParcelable(PlainTextValue::class.java.classLoader)
        }

    }

    /**
     * Создание пустого значения.
     */
    constructor() {}

    companion object CREATOR : Parcelable.Creator<RichTextFieldValue> {
        @Keep
        const val richTextValue = 0

        @Keep
        const val plainTextValue = 1

        override fun createFromParcel(parcel: Parcel): RichTextFieldValue {
            return RichTextFieldValue(parcel)
        }

        override fun newArray(size: Int): Array<RichTextFieldValue?> {
            return arrayOfNulls(size)
        }
    }

}
