/*
 * Parcelable holder of four boolean display flags: all, unread, hidden and favor. Instances are
 * compared, hashed and printed field by field. The Parceler companion rebuilds an instance through
 * the Parcel constructor, and writeToParcel writes the flags in a fixed order.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class ByReeStruct(
        /** Рисовать ли по всем */
        var all: Boolean = false,
        /** Рисовать ли по непрочитанным */
        var unread: Boolean = false,
        /** Рисовать ли по скрытым */
        var hidden: Boolean = false,
        /** Рисовать ли по предпочтению */
        var favor: Boolean = false,
) : Parcelable {

    /**
     * Создание экземпляра через конструктор от Parcel.
     */
    companion object Parceler : Parcelable.Creator<ByReeStruct> {
        override fun createFromParcel(parcel: Parcel): ByReeStruct = ByReeStruct(parcel)

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ByReeStruct?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean = (other is ByReeStruct) &&
            all == other.all &&
            unread == other.unread &&
            hidden == other.hidden &&
            favor == other.favor

    /**
     * Boolean.hashCode() gives 1231 for true and 1237 for false. With every flag false, the steps
     * are 17*31+1237=1764, then 55921, 1734788 and finally 53779665.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + all.hashCode()
        result = 31 * result + unread.hashCode()
        result = 31 * result + hidden.hashCode()
        result = 31 * result + favor.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ByReeStruct")
        sb.append("{all=").append(all)
        sb.append(",unread=").append(unread)
        sb.append(",hidden=").append(hidden)
        sb.append(",favor=").append(favor)
        sb.append("}")

        return sb.toString()
    }

    /**
     * Reads one byte per flag in the order all, unread, hidden, favor. Any nonzero byte counts as
     * true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes each flag as an Int, 1 for true and 0 for false, in the order all, unread,
        // hidden, favor.
        out.writeInt(if (all) 1 else 0)
        out.writeInt(if (unread) 1 else 0)
        out.writeInt(if (hidden) 1 else 0)
        out.writeInt(if (favor) 1 else 0)
    }
}
