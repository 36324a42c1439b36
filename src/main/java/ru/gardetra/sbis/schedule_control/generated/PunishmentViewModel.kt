/*
 * Carries one punishment for display: its kind, regulation, name, and an optional comment and
 * badge, passed between Android components as a Parcelable. Objects are read back from a Parcel
 * through the Parceler companion, which calls the Parcel constructor. Equality, hashing and the
 * text form all cover the same six fields.
 */
package ru.gardetra.sbis.schedule_control.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
class PunishmentViewModel(
    /**
     * Идентификатор вида взыскания
     */
    var kindId: Int,

    /**
     * UUID регламента взыскания
     */
    var regulationUuid: UUID,

    /**
     * Наименование вида взыскания
     */
    var name: String,

    /**
     * Комментарий к взысканию
     */
    var comment: String?,

    /**
     * UUID регламенты бейджа, связанного с взысканием
     */
    var badgeUuid: UUID?,

    /**
     * Url на иконку бейджа
     */
    var badgeUrl: String?
) : Parcelable {
    /**
     * The no-argument constructor leaves all three optional fields null.
     */
    constructor() : this(0, UUID(0L, 0L), "", null, null, null)

    // Необязательные поля предваряются байтом-признаком наличия значения
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        UUID.fromString(parcel.readString()),
        parcel.readString()!!,
        if (parcel.readByte().toInt() == 0) null else parcel.readString()!!,
        if (parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString()),
        if (parcel.readByte().toInt() == 0) null else parcel.readString()!!
    )

    /**
     * Two models are equal only when all six fields match; nullable fields are compared by value,
     * and null equals null.
     */
    override fun equals(other: Any?): Boolean {
        return other is PunishmentViewModel &&
                kindId == other.kindId &&
                regulationUuid == other.regulationUuid &&
                name == other.name &&
                comment == other.comment &&
                badgeUuid == other.badgeUuid &&
                badgeUrl == other.badgeUrl
    }


    override fun hashCode(): Int {
        var _hash = 17
        _hash = 31 * _hash + kindId
        _hash = 31 * _hash + regulationUuid.hashCode()
        _hash = 31 * _hash + name.hashCode()
        // hashCode on a null comment, badge UUID or URL gives 0, so null optional fields hash
        // without throwing. Each step multiplies by 31 before adding, so the order of the fields
        // changes the result.
        _hash = 31 * _hash + comment.hashCode()
        _hash = 31 * _hash + badgeUuid.hashCode()
        _hash = 31 * _hash + badgeUrl.hashCode()
        return _hash
    }


    override fun toString(): String {
        var ret = "PunishmentViewModel{"
        ret += "kindId=" + kindId
        ret += ",regulationUuid=" + regulationUuid
        ret += ",name=" + name
        ret += ",comment=" + comment
        ret += ",badgeUuid=" + badgeUuid
        ret += ",badgeUrl=" + badgeUrl
        ret += "}"
        return ret
    }

    companion object Parceler : Parcelable.Creator<PunishmentViewModel> {
        override fun createFromParcel(parcel: Parcel): PunishmentViewModel {
            return PunishmentViewModel(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<PunishmentViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
