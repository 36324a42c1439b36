package ru.gardetra.sbis.calendar.activity_day.data

import androidx.annotation.ColorInt
import java.util.Date
import java.util.UUID

/**
 * Компонентная модель вехи трекинга.
 *
 * @property startTime время начала события
 * @property endTime время окончания события (если есть)
 * @property type тип вехи (см. [CalendarActivityMilestoneType])
 * @property docId идентификатор документа
 * @property docUuid UUID документа
 * @property docType тип документа
 * @property workId идентификатор работы
 * @property eventUuid UUID события
 * @property title заголовок вехи
 * @property markerColor цвет маркера вехи
 * @property markerTextColor цвет текста маркера вехи
 * @property timeColor цвет времени
 * @property mainColor основной цвет
 */
data class CalendarActivityMilestoneCellViewModel(
    val startTime: Date,
    val endTime: Date?,
    val type: CalendarActivityMilestoneType,
    val docId: Long?,
    val docUuid: UUID?,
    val docType: String?,
    val workId: Long?,
    val eventUuid: UUID?,
    val title: String?,
    @ColorInt var markerColor: Int,
    @ColorInt var markerTextColor: Int,
    @ColorInt val timeColor: Int,
    override var mainColor: Int
) : CalendarActivityItemCell
