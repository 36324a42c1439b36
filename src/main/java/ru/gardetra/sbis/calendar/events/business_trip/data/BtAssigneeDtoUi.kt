/*
 * Parcelable assignee record holding contact entries that can be flattened into one
 * comma-separated string.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BtAssigneeDtoUi(
    var id: Long,
    var comment: String,
    var positionName: String,
    var fIO: String,
    var firstName: String,
    var surname: String,
    var patronymic: String?,
    var contacts: List<BtContactDtoUi>,
) : Parcelable {

    /**
     * Puts fIO first, then each contact value in list order, joined by ", ". For example, fIO "A"
     * with values "x" and "y" gives "A, x, y", and empty contacts give only fIO.
     */
    fun asContactsString(): String {
        return mutableListOf<String>()
            .apply { add(fIO) }
            .apply { addAll(contacts.map { it.value }) }
            .joinToString(", ")
    }

}
