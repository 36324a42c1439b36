/*
 * Carries one map activity as a Parcelable value: a required UUID plus sync status and error code,
 * coordinates, an optional place name, an address and intervals, all with defaults.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MapActivityItemDto (
    var uuid: UUID,
    var syncStatus: SyncStatus = SyncStatus.SYNCHRONIZED,
    var syncErrorCode: SyncErrorCode = SyncErrorCode.NONE,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var locationName: String? = null,
    var address: String = "",
    var intervals: ArrayList<MapActivityInterval> = ArrayList()
) : Parcelable
