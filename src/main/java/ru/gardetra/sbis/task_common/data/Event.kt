/*
 * Carries one event record as an Android Parcelable. writeToParcel writes the twenty fields one
 * after another in declaration order, and CREATOR rebuilds an Event through the Parcel
 * constructor. That constructor must read them back in exactly the same order and with the same
 * types. The private readEnum helper decodes signType from an int.
 */
package ru.gardetra.sbis.task_common.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlin.jvm.JvmField
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.android_ext_decl.extReadBoolean
import ru.gardetra.sbis.android_ext_decl.extWriteBoolean
import ru.gardetra.sbis.android_ext_decl.readDate
import ru.gardetra.sbis.android_ext_decl.writeDate
import ru.gardetra.sbis.android_ext_decl.writeEnum

@Deprecated("Переход на CRUD-овый модуль задач")
data class Event(
        val id: Long,

        val begin: Date?,

        val fixation: Date?,

        val end: Date?,

        val formattedDate: String,

        val docId: Long,

        val phaseId: Long,

        val uuid: String,

        val comment: String,

        val state: Long,

        val term: Date?,

        val change: Date?,

        val faceId: Long,

        val prevEventId: Long,

        val error: String,

        val passageId: Long,

        val regulationId: Long,

        val factFaceId: Long,

        val signType: SignState,

        val isReassign: Boolean

) : DefaultParcelable {

    /**
     * Parcel values are read by position, so each call here must match the order in writeToParcel.
     * A shifted read puts values in the wrong fields without warning, or throws. Each !! read
     * throws NullPointerException if a null string was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readDate(),
            parcel.readDate(),
            parcel.readDate(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readDate(),
            parcel.readDate(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readEnum<SignState>(),
            parcel.extReadBoolean()
    )

    /**
     * Adding, removing or reordering a write here needs the same change in the Parcel constructor,
     * or every later read there gets the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeDate(begin)
            writeDate(fixation)
            writeDate(end)
            writeString(formattedDate)
            writeLong(docId)
            writeLong(phaseId)
            writeString(uuid)
            writeString(comment)
            writeLong(state)
            writeDate(term)
            writeDate(change)
            writeLong(faceId)
            writeLong(prevEventId)
            writeString(error)
            writeLong(passageId)
            writeLong(regulationId)
            writeLong(factFaceId)
            writeEnum(signType)
            extWriteBoolean(isReassign)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel) = Event(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Event>(size)
        }

        /** Reads an enum constant stored by its ordinal; a negative ordinal is treated as unreadable. */
        private inline fun <reified T : Enum<T>> Parcel.readEnum(): T {
            // readEnum reads the int as an index into enumValues. An index at or past the constant
            // count throws ArrayIndexOutOfBoundsException; for example, with three constants,
            // index 3 fails.
            val index = readInt()
            if (index < 0) {
                throw IllegalStateException("Unable to read enum ${T::class}")
            }
            return enumValues<T>()[index]
        }
    }
}
