package ru.gardetra.sbis.calendar.screens.common.data

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityMilestoneType
import java.util.Date
import java.util.UUID

/**
 * Реализация [CalendarActivityItemCell2] для отображения вехи.
 *
 * @property startTime время начала вехи.
 * @property endTime время окончания вехи.
 * @property type тип вехи.
 * @property docId идентификатор документа.
 * @property docUuid uuid документа.
 * @property docType тип документа.
 * @property workId идентификатор работы.
 * @property eventUuid uuid события.
 * @property title заголовок документа или работы.
 * @property markerColor цвет маркера вехи.
 * @property markerTextColor цвет текста для маркера вехи.
 * @property timeColor цвет даты.
 * @property mainColor цвет тайтла.
 */
@Parcelize
data class CalendarActivityMilestoneCellViewModel2(
    val startTime: Date,
    val endTime: Date?,
    val type: CalendarActivityMilestoneType,
    val docId: Long?,
    val docUuid: UUID?,
    val docType: String?,
    val workId: Long?,
    val eventUuid: UUID?,
    val title: String?,
    @ColorInt val markerColor: Int,
    @ColorInt val markerTextColor: Int,
    @ColorInt val timeColor: Int,
    @ColorInt override val mainColor: Int?
) : CalendarActivityItemCell2, Parcelable
