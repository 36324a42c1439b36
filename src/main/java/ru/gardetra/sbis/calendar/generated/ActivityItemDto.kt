package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Parcelize writes every constructor property to the parcel, so a new field here is carried along
 * automatically. Every property has a default, which gives a no-argument constructor. Equality and
 * hash include the mutable lists, so changing photos or cctvInfo after using an item as a hash key
 * breaks lookup.
 */
@Keep
@Parcelize
data class ActivityItemDto(
    /** UUID для сопоставления с точками на карте. */
    var mapItemUuid: UUID? = null,
    /** @SelfDocumented */
    var startTime: Date? = null,
    /** @SelfDocumented */
    var endTime: Date? = null,
    /** Продолжительность. */
    var duration: String? = null,
    /** Адрес места, где произошла активность. */
    var location: String? = null,
    /** Населённый пункт. */
    var city: String? = null,
    /** Устройство. */
    var device: String? = null,
    /** Цвета. */
    var colors: ActivityColors = ActivityColors(),
    /** Данные о координатах. */
    var coordinates: MapCoordinates? = null,
    /** Прикреплённые фото/файлы. */
    var photos: ArrayList<Image> = arrayListOf(),
    /** Данные о системе видеонаблюдения. */
    var cctvInfo: ArrayList<CctvInfo> = arrayListOf(),
    /** Id документа, к которому привязана активность. */
    var docId: Long? = null,
    /** Uuid документа, к которому привязана активность. */
    var docUuid: UUID? = null,
    /** Тип документа, к которому привязана активность. */
    var docType: String? = null,
    /** Id работы (исключительно для работ). */
    var workId: Int? = null,
    /** Uuid события, к которому привязана активность. */
    var eventUuid: UUID? = null,
    /** Тип активности. */
    var activityItemType: ActivityItemTypeDto = ActivityItemTypeDto.REGULAR,
    /** Границы активности. */
    var activityItemBoundType: ActivityItemBoundTypeDto = ActivityItemBoundTypeDto.NONE,
    /** Является ли работой. */
    var isWork: Boolean = false
) : Parcelable
