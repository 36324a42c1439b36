/*
 * Parcelable value that holds an attachment id and its file info. The Parceler companion rebuilds
 * an instance through the Parcel constructor. That constructor reads the uuid first and then the
 * file info, which is the same order that writeToParcel writes them in.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.generated.FileInfo

class Attachment @JvmOverloads constructor(
        /** Идентификатор вложения */
        var uuid: UUID,
        /** Информация о файле */
        var fileInfo: FileInfo = FileInfo(),
) : Parcelable {

    /**
     * Создание экземпляра через конструктор от Parcel.
     */
    companion object Parceler : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment = Attachment(parcel)

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean = (other is Attachment) &&
            uuid == other.uuid &&
            fileInfo == other.fileInfo

    /**
     * The hash uses the same two fields that equals compares, so equal attachments get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + uuid.hashCode()
        result = 31 * result + fileInfo.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Attachment")
        sb.append("{uuid=").append(uuid)
        sb.append(",fileInfo=").append(fileInfo)
        sb.append("}")

        return sb.toString()
    }

    /**
     * Throws ClassCastException if the serialized value is not a UUID, and NullPointerException
     * (from !!) if the file info read back is null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as UUID,
            parcel.readParcelable(FileInfo::class.java.classLoader)!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(uuid)
        out.writeParcelable(fileInfo, flags)
    }
}
