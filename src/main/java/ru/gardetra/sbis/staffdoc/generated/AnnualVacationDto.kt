package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Модель графика основного отпуска (заявки).
 *
 * [workingDaysPeriodsStr] даты отпуска в человекочитаемом виде;
 * [workingDaysPeriods] даты отпуска
 * [canUpdateWorkingPeriods] флаг доступности изменения периода
 * [workingPeriodsStr] приблизительные даты отпуска
 * [withoutCountPeriodsDetailed] графики отпуска без сохранения заработной платы
 * [sum] количество рабочих дней. Может быть дробным: например 5,33
 */
@Keep
data class AnnualVacationDto(
    var workingDaysPeriodsStr: String? = null,
    var workingDaysPeriods : ArrayList<PeriodDto> = arrayListOf(),
    var canUpdateWorkingPeriods : Boolean = false,
    var workingPeriodsStr : String? = null,
    var withoutCountPeriodsDetailed : ArrayList<WithoutCountPeriodDto> = arrayListOf(),
    var sum : SumWithSign? = null
)
