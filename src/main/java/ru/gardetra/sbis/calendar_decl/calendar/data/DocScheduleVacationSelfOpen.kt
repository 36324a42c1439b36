package ru.gardetra.sbis.calendar_decl.calendar.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия фрагмента [CalendarMainFragment] с целью открыть личный график отпусков.
 *
 * @param personUuid  идентификатор сотрудника
 * @param createDraft флаг, определяющий создание черновика или нет
 *
 */
@Parcelize
data class DocScheduleVacationSelfOpen(
    val personUuid: UUID,
    val createDraft: Boolean = false
) : Parcelable
