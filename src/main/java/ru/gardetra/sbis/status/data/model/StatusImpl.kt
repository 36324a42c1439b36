package ru.gardetra.sbis.status.data.model

import android.os.Parcel
import android.os.Parcelable

import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.person_decl.status.model.TelephonyQueueStatus

/**
 *  Реализацция статуса по умолчанию.
 *
 * @property privateId - уникальный идентификатор статуса.
 * @property iconName - имя иконки.
 * @property title - заголовок.
 * @property isWorking - признак того, что пользователь работает.
 * @property isSystem - признак того, что статус - системный;
 * @property isFolder - признак того, что статус - это группа статусов;
 * @property queueStatus статус колл-центра для статуса.
 */
internal data class StatusImpl(
    override val privateId: Long,
    override val iconName: String?,
    override var title: String?,
    override var isWorking: Boolean,
    override var isSystem: Boolean,
    override var isFolder: Boolean,
    override var isCurrent: Boolean,
    override val isEmojiIcon: Boolean,
    override val queueStatus: TelephonyQueueStatus
) : Status{


    /**
     * @SelfDocumented
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        TelephonyQueueStatus.entries[source.readInt()]
    )

    /**
     * @SelfDocumented
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * @SelfDocumented
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in the order the Parcel constructor reads them. Any added, removed or
        // reordered field must change both places.
        dest.writeLong(privateId)
        dest.writeString(iconName)
        dest.writeString(title)
        // Booleans are stored as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt((if (isWorking) 1 else 0))
        dest.writeInt((if (isSystem) 1 else 0))
        dest.writeInt((if (isFolder) 1 else 0))
        dest.writeInt((if (isCurrent) 1 else 0))
        dest.writeInt((if (isEmojiIcon) 1 else 0))
        // The enum is stored by ordinal and read back through entries. Reordering
        // TelephonyQueueStatus entries changes which status a parcel restores.
        dest.writeInt(queueStatus.ordinal)
    }

    /**
     * @SelfDocumented
     */
    companion object {

        /**
         * JvmField makes CREATOR a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {
            override fun createFromParcel(source: Parcel): Status {
                return StatusImpl(source)
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }
}
