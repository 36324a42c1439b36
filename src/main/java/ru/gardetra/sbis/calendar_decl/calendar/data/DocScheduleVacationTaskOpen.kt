package ru.gardetra.sbis.calendar_decl.calendar.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия фрагмента [CalendarMainFragment] с целью редактировать
 * документ графика отпусков, полученный из задачи.
 *
 * @param activeEvent уникальный идентификатор документа события графика отпусков
 *
 */
@Parcelize
data class DocScheduleVacationTaskOpen(val activeEvent: UUID?) : Parcelable
