/*
 * Holds one employee's identity, photo, name, position, highlight offsets and hire and fire dates
 * as a mutable Parcelable. writeToParcel writes the fields in declaration order, with the UUID and
 * dates as serializables and the highlight list as a count followed by its ints. The nested
 * Creator, which the CREATOR field exposes, reads them back in that same order. The companion
 * object and the Parcel constructor instead read the layout that the constructor's comment
 * describes.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * DTO class to represent employee item
 */
public class EmployeeDto (
        /**
         * Person UUID
         */
        public var personUuid: java.util.UUID,

        /**
         * Person id
         */
        public var personId: Long,

        /**
         * Avatar url
         */
        public var photoUrl: String,

        /**
         * Avatar id
         */
        public var photoId: String,

        /**
         * Name of employee
         */
        public var name: String,

        /**
         * Employee position
         */
        public var position: String,

        /**
         * Highlighted text regions offsets
         */
        public var highlight: ArrayList<Int>,

        /**
         * Date when the employee was hired
         */
        public var hired: java.util.Date?,

        /**
         * Date when the employee was fired
         */
        public var fired: java.util.Date?
        
) : Parcelable

 {

    /**
     * Creates an employee with empty text fields, no highlight and no dates
     */
    public constructor (personUuid: java.util.UUID, personId: Long): this(
        personUuid, personId,
        "", "",
        "", "",
        arrayListOf<Int>(),
        null,
        null)

    /**
     * Reads an employee stored with the UUID and dates as strings, each date after a presence byte
     */
    public constructor(parcel: Parcel) : this(
        personUuid = UUID.fromString(parcel.readString()),
        personId = parcel.readLong(),
        photoUrl = parcel.readString()!!,
        photoId = parcel.readString()!!,
        name = parcel.readString()!!,
        position = parcel.readString()!!,
        highlight = ArrayList<Int>(),
        hired = when (parcel.readByte()) {
            // A zero presence byte means the date is absent and no string follows it. Any other
            // byte value means a date string comes next.
            0x0.toByte() -> null
            else -> Date(parcel.readString())
        },
        fired = when (parcel.readByte()) {
            0x0.toByte() -> null
            else -> Date(parcel.readString())
        }
    ) {
        // In this format the highlight list comes after the dates
        parcel.readList(highlight, Int::class.java.classLoader)
    }
    // Writes the layout that Creator.createFromParcel reads. The order of writes must match its
    // order of reads, because a Parcel carries no field names and a shifted read would land on the
    // wrong field.
    override public fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(personUuid)
        out.writeLong(personId)
        out.writeString(photoUrl)
        out.writeString(photoId)
        out.writeString(name)
        out.writeString(position)
        // The count tells the reader how many ints follow. For example, highlight [3, 7] is
        // written as 2, 3, 7, and an empty list as a single 0.
        out.writeInt(highlight.size)
        for (v in highlight) { out.writeInt(v) }
        // A null date goes through writeSerializable as well, and Creator casts the result back to
        // Date?, so either date may be absent.
        out.writeSerializable(hired)
        out.writeSerializable(fired)
    }
    // Zero means the written data reports no special contents such as file descriptors.
    override public fun describeContents(): Int {
        return 0
    }

    // Reads the layout that writeToParcel produces. This class, not the companion object, is the
    // instance published through CREATOR.
    public class Creator : Parcelable.Creator<EmployeeDto> {

        override public fun newArray(size: Int): Array<EmployeeDto?> = arrayOfNulls(size)

        override public fun createFromParcel(parcel: Parcel) : EmployeeDto = EmployeeDto(
                personUuid = parcel.readSerializable() as java.util.UUID,
                personId = parcel.readLong(),
                photoUrl = parcel.readString()!!,
                photoId = parcel.readString()!!,
                name = parcel.readString()!!,
                position = parcel.readString()!!,
                        highlight = run {
                            // Reads the count first, then exactly that many ints, so the next read
                            // lines up with the hired date. For example, 2, 3, 7 becomes [3, 7],
                            // and a count of 0 gives an empty list.
                            val sz = parcel.readInt()
                            ArrayList<Int>(sz).apply {
                                repeat(sz) { add(parcel.readInt()) }
                            }
                        },
                hired = parcel.readSerializable() as java.util.Date?,
                fired = parcel.readSerializable() as java.util.Date?
            )
    }

    /**
     * Creates instances with the parcel constructor
     */
     public companion object Parceler : Parcelable.Creator<EmployeeDto> {
        @JvmField
        public val CREATOR: Parcelable.Creator<EmployeeDto> = Creator()

        /**
         * Delegates to the Parcel constructor, so it expects the string-based layout described
         * there rather than the one writeToParcel writes.
         */
        override public fun createFromParcel(parcel: Parcel): EmployeeDto = EmployeeDto(parcel)

        override public fun newArray(size: Int): Array<EmployeeDto?> = arrayOfNulls(size)
    }

    // Lists every field in declaration order inside braces, for example
    // EmployeeDto{personUuid=…,personId=5,…,hired=null,fired=null}.
    override public fun toString(): String {
        val sb = StringBuilder()
        sb.append("EmployeeDto").append('{')
        sb.append("personUuid=").append(personUuid)
        sb.append(",personId=").append(personId)
        sb.append(",photoUrl=").append(photoUrl)
        sb.append(",photoId=").append(photoId)
        sb.append(",name=").append(name)
        sb.append(",position=").append(position)
        sb.append(",highlight=").append(highlight)
        sb.append(",hired=").append(hired)
        sb.append(",fired=").append(fired)
        sb.append('}')
        return sb.toString()
    }

}
