package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Данные блока фактического рабочего времени.
 *
 * @param subunitList Список подразделений.
 * @param continuingShiftSchedule График продолжающейся смены.
 * @param currentShiftSchedule График текущей смены.
 */
@Keep
@Parcelize
data class FactWorkTimeBlockDataDto(
    var subunitList: ArrayList<TimeBlockDto> = ArrayList(),
    var continuingShiftSchedule: Schedule? = null,
    var currentShiftSchedule: Schedule? = null
) : Parcelable
