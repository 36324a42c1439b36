/*
 * Holds optional criteria for querying client groups, defaulting to client-card mode with no
 * search text, client, parent or item ids.
 */
package ru.gardetra.sbis.crm.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import java.util.UUID

@Keep
@Parcelize
data class GroupsFilter (
    var search: String? = null,
    var type: GroupMode = GroupMode.CLIENT_CARD,
    var clientId: UUID? = null,
    var foldersKinds: ArrayList<Int> = ArrayList<Int>(),
    var parentId: ParcelableTuple1<UUID>? = null,
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
) : Parcelable {

    /**
     * Zero marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
