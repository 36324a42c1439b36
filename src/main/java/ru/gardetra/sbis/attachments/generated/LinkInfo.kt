/*
 * Holds a link address and two publicity flags as a mutable Parcelable value that is compared and
 * hashed by all three fields. It is restored from a Parcel through the companion creator, which
 * calls the Parcel constructor.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Представляет информацию о ссылке
 * @property url адрес ссылки
 * @property publiclyAvailable доступность публично
 * @property canEdit редактируемая публичность
 */
@Parcelize
class LinkInfo(
    var url: String,
    var publiclyAvailable: Boolean,
    var canEdit: Boolean
) : Parcelable {

    /**
     * Создаёт вьюмодель [LinkInfo] используя значения по умолчанию.
     */
    constructor() : this(
        url = "",
        publiclyAvailable = false,
        canEdit = false
    )

    /**
     * Читает [LinkInfo] из [Parcel]; логические поля хранятся байтами.
     */
    constructor(parcel: Parcel) : this(
        url = parcel.readString()!!,
        publiclyAvailable = parcel.readByte() != 0.toByte(),
        canEdit = parcel.readByte() != 0.toByte()
    )

    /**
     * Mixes the same three fields that equals compares, multiplying by 31 at each step from a seed
     * of 17, so objects that compare equal always get the same hash.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = hash * 31 + if (this.url == null) 0 else this.url.hashCode()
        hash = hash * 31 + this.publiclyAvailable.hashCode()
        hash = hash * 31 + this.canEdit.hashCode()
        return hash
    }

    /**
     * A null or any non-LinkInfo argument fails the type check and yields false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is LinkInfo) return false
        return this.url == other.url
            && this.publiclyAvailable == other.publiclyAvailable
            && this.canEdit == other.canEdit
    }

    /**
     * For url "a", true, false this gives LinkInfo{url=a,publiclyAvailable=true,canEdit=false}.
     */
    override fun toString() =
        StringBuilder()
            .append("LinkInfo{")
            .append("url=").append(this.url)
            .append(",").append("publiclyAvailable=").append(this.publiclyAvailable)
            .append(",").append("canEdit=").append(this.canEdit)
            .append("}").toString()

    /**
     * Создаёт [LinkInfo] через конструктор из [Parcel].
     */
    companion object Parceler : Parcelable.Creator<LinkInfo> {
        // The Parcel constructor reads url, publiclyAvailable, canEdit in that order and throws if
        // the stored string is null.
        override fun createFromParcel(parcel: Parcel): LinkInfo = LinkInfo(parcel)

        // Every slot starts as null until the caller fills it.
        override fun newArray(size: Int): Array<LinkInfo?> = arrayOfNulls(size)
    }

}
