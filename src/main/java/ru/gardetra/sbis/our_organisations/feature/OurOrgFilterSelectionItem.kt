package ru.gardetra.sbis.our_organisations.feature

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Сущность выбранной нашей организации
 *
 * @property id идентификатор
 * @property uuid uuid идентификатор
 * @property title Наименование
 */
@Parcelize
public data class OurOrgFilterSelectionItem(
    val id: Int,
    val uuid: UUID,
    val title: String
) : Parcelable, Serializable {

    // uuid не участвует в сравнении
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OurOrgFilterSelectionItem
        // Items with the same id and title are equal even if their uuid differs.
        return id == other.id && title == other.title
    }

    override fun hashCode(): Int {
        // The uuid is left out to match equals. Example: id 5, title "A" gives 5*31+65 = 220.
        return id.hashCode() * 31 + title.hashCode()
    }
}
