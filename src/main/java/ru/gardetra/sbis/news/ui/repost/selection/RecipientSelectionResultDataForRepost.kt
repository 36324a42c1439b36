/*
 * Holds one chosen repost recipient, either a person or a department, and makes it Parcelable so
 * it can be passed between Android components. writeToParcel writes the fields in a fixed order.
 * The Parcel constructor reads them back in that same order, and CREATOR calls it to rebuild
 * instances. A field added to one side must be added at the same position on the other.
 */
package ru.gardetra.sbis.news.ui.repost.selection

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionForRepostItemType
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract

/**
 * Выбранный получатель
 *
 * @param uuid       - идентификатор
 * @param title      - основной текст
 * @param subtitle    - дополнительный текст
 * @param imageUrl   - URL изображения
 * @param hasNestedItems - содержит ли вложенные элементы
 * @param counter - счётчик (для подразделения - количество сотрудников)
 * @param type - тип элемента
 */
data class RecipientSelectionResultDataForRepost(
    override val uuid: UUID?,
    override val title: String,
    override val subtitle: String?,
    override val imageUrl: String?,
    override val hasNestedItems: Boolean = false,
    override val counter: Int = 0,
    override val type: RecipientSelectionForRepostItemType
) : RecipientSelectionResultDataForRepostContract {

    /**
     * Reads the values in exactly the order writeToParcel writes them. A null uuid string becomes
     * a null UUID, but title must be present, because readString()!! throws when it reads null.
     * The boolean comes from a single byte, and any nonzero byte counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?.let(UUID::fromString),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        RecipientSelectionForRepostItemType.fromValue(parcel.readInt())
    )

    /**
     * The uuid is written as its string form, or as null when it is absent; hasNestedItems is
     * stored as byte 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid?.toString())
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(imageUrl)
        parcel.writeByte((if (hasNestedItems) 1 else 0).toByte())
        parcel.writeInt(counter)
        parcel.writeInt(type.ordinal)
    }

    /**
     * None of the fields hold file descriptors, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipientSelectionResultDataForRepost> {
            override fun createFromParcel(parcel: Parcel) = RecipientSelectionResultDataForRepost(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RecipientSelectionResultDataForRepost>(size)
        }
    }
}
