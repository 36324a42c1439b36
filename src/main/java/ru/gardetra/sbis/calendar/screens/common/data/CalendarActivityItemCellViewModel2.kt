package ru.gardetra.sbis.calendar.screens.common.data

import androidx.annotation.ColorInt

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.generated.Image
import ru.gardetra.sbis.calendar.generated.MapCoordinates

/** View-model ячейки активности. */
@Parcelize
data class CalendarActivityItemCellViewModel2(
    val itemType: Int,
    /** UUID маркера карты. */
    val mapMarkerUUID: UUID?,
    /** Время начала активности. */
    val startTime: Date?,
    /** Время конца активности. */
    val endTime: Date? = null,
    val duration: String? = null,
    /** Адрес точки активности. */
    val address: String? = null,
    /** Город точки активности. */
    val city: String? = null,
    /** Тип активности. */
    val activityType: CalendarActivityEventType,
    /** Координаты активности. */
    val coordinates: MapCoordinates?,
    /** Фотографии активности. */
    val photos: List<Image>?,
    /** информация об источниках видео. */
    val cctvInfo: List<CameraParams>?,
    /** true, если для активности установлен признак "Рабочее". */
    val isWork: Boolean,
    @ColorInt
    override val mainColor: Int?
) : CalendarActivityItemCell2
