package ru.gardetra.sbis.news.ui.repost.wizard

import android.os.Parcel
import android.os.Parcelable
import ru.gardetra.sbis.socnet.generated.PublicationDestinationMenuItem
import java.util.UUID

/**
 * Набор входных данных для конфигурации визарда создания репостов
 *
 * @property originUuid идентификатор исходного документа
 * @property repostWarningMessage текст сообщения при попытке открыть визард для репоста в неподдерживаемый раздел
 * @property availableDestinations список доступных для публикации репоста разделов
 */
data class RepostWizardParams(
    val originUuid: UUID,
    val repostWarningMessage: String?,
    val availableDestinations: List<PublicationDestinationMenuItem>
) : Parcelable {

    /**
     * Reads must follow the order of writeToParcel: UUID as Serializable, nullable string, typed
     * list. The !! holds because writeToParcel always writes the non-null availableDestinations.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readString(),
        parcel.createTypedArrayList(PublicationDestinationMenuItem.Parceler)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(originUuid)
        parcel.writeString(repostWarningMessage)
        parcel.writeTypedList(availableDestinations)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, which a companion object with this name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<RepostWizardParams> {
        override fun createFromParcel(parcel: Parcel): RepostWizardParams {
            return RepostWizardParams(parcel)
        }

        override fun newArray(size: Int): Array<RepostWizardParams?> {
            return arrayOfNulls(size)
        }
    }

}
