package ru.gardetra.sbis.android_ext_decl

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Расширения [Parcel] для записи и чтения значений, которых нет в Parcel старых версий Android.
 */
object ParcelExt {

    /** Прочитать значение, записанное [extWriteBoolean]. */
    @JvmStatic
    fun extReadBoolean(parcel: Parcel): Boolean = parcel.readInt() != 0

    /** Записать [value] как int. */
    @JvmStatic
    fun extWriteBoolean(parcel: Parcel, value: Boolean) {
        parcel.writeInt(if (value) 1 else 0)
    }
}

/** См. [ParcelExt.extReadBoolean]. */
fun Parcel.extReadBoolean(): Boolean = ParcelExt.extReadBoolean(this)

/** См. [ParcelExt.extWriteBoolean]. */
fun Parcel.extWriteBoolean(value: Boolean) = ParcelExt.extWriteBoolean(this, value)

/**
 * Записать список [Parcelable] так, как его читает readParcelableList (с API 29) или readList.
 */
fun <T : Parcelable> Parcel.extWriteList(list: List<T>, flags: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        writeParcelableList(list, flags)
    } else {
        writeList(list)
    }
}

/** Записать дату, null допускается. */
fun Parcel.writeDate(date: Date?) {
    extWriteBoolean(date != null)
    if (date != null) writeLong(date.time)
}

/** Прочитать дату, записанную [writeDate]. */
fun Parcel.readDate(): Date? = if (extReadBoolean()) Date(readLong()) else null

/** Записать порядковый номер [value], -1 для null. */
fun Parcel.writeEnum(value: Enum<*>?) {
    writeInt(value?.ordinal ?: -1)
}

/** Записать список перечислений массивом их порядковых номеров. */
fun Parcel.writeEnumList(values: List<Enum<*>>) {
    writeIntArray(values.map { it.ordinal }.toIntArray())
}

/** Аналог [Parcel.writeTypedObject] для всех версий Android. */
fun <T : Parcelable> Parcel.writeTypedObjectCompat(value: T?, flags: Int) {
    if (value != null) {
        writeInt(1)
        value.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

/** Аналог [Parcel.readTypedObject] для всех версий Android. */
fun <T> Parcel.readTypedObjectCompat(creator: Parcelable.Creator<T>): T? =
    if (readInt() != 0) creator.createFromParcel(this) else null
