package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Список пересечений отпусков дополненый данными для форматирования
 */
@Keep
@Parcelize
data class VacationIntersectionsDto(
    /**
     * Пересечения отпусков
     */
    var vacationIntersections: ArrayList<VacationIntersectionDto> = arrayListOf(),
    /**
     * Общее количество пересеченых дней
     */
    var totalDaysCount: Int = 0,
) : Parcelable
