package ru.gardetra.sbis.calendar.activity_map_common.data.location

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.generated.MapActivityInterval
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.generated.SyncStatus

/**
 * Класс, представляющий точку на карте, которая содержит интервалы.
 */
@Parcelize
data class ActivityOnMap(

    val uuid: UUID,

    val syncStatus: SyncStatus = SyncStatus.SYNCHRONIZED,

    val syncErrorCode: SyncErrorCode = SyncErrorCode.NONE,

    val coordinates: Coordinates = Coordinates.stub(),

    val locationName: String? = null,

    val address: String = "",

    var intervals: ArrayList<MapActivityInterval> = arrayListOf(),
) : Parcelable {

    /**
     * Получить позицию точки из данных об активности.
     */
    val position: MapLocation get() = MapLocation(coordinates.latitude, coordinates.longitude)

    /**
     * Метод возвращает `true`, если в списке только один интервал с одним изображением.
     */
    fun removeOnClickMarker() = intervals.size == 1 && intervals[0].images.size == 1
}
