package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Элемент с информацией о правиле сцепок.
 *
 * @param hasDeviation true - отклонениe от правила
 * @param caption заголовок
 * @param deviations список правил, которые не выполнены (отклонения)
 * @param chainId id сцепки
 */
@Parcelize
data class ScheduleVacationSingleAdapterItemRule(
        val hasDeviation: Boolean?,
        val caption: String,
        val deviations: List<String>?,
        val chainId: Long?
) : ScheduleVacationSingleAdapterItem, Parcelable
