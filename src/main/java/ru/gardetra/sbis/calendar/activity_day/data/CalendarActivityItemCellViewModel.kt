package ru.gardetra.sbis.calendar.activity_day.data

import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.generated.Image
import ru.gardetra.sbis.calendar.generated.MapCoordinates
import java.util.Date
import java.util.UUID

/**
 * Компонентная модель события трекинга.
 *
 * @property mapMarkerUUID UUID маркера на карте, если есть
 * @property startTime время начала события
 * @property endTime время окончания события
 * @property duration продолжительность события
 * @property address полный адрес по геоданным
 * @property city город по геоданным
 * @property activityType тип события
 * @property coordinates координаты сотрудника
 * @property photos фотографии, связанные с событием
 * @property cctvInfo информация о камерах в радиусе события
 * @property isWork признак работы
 * @property mainColor основной цвет
 */
data class CalendarActivityItemCellViewModel(
    val mapMarkerUUID: UUID?,
    val startTime: Date?,
    val endTime: Date? = null,
    val duration: String? = null,
    val address: String? = null,
    val city: String? = null,
    val activityType: CalendarActivityEventType,
    val coordinates: MapCoordinates?,
    val photos: List<Image>?,
    val cctvInfo: List<CameraParams>?,
    val isWork: Boolean,
    override var mainColor: Int
) : CalendarActivityItemCell
