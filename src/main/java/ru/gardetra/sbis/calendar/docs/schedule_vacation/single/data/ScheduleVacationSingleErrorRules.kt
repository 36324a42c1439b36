package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.wtm_doc.generated.VacationRuleDetailsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationRuleDeviationType

/**
 * Функциональное правило ошибки
 *
 * @param ruleName Наименование правила
 * @param hasDeviation Заполнено ли поле «Отклонение»
 * @param parameters Параметры, использованные алгоритмом для проверки
 * @param vacationDetails Текущие отпуска и отпуска, которые планируются
 */

@Parcelize
data class ScheduleVacationSingleErrorRules(
    var ruleName: String,
    var hasDeviation: VacationRuleDeviationType,
    var parameters: ArrayList<VacationRuleParameterUI>,
    var vacationDetails: ArrayList<VacationRuleDetailsDto>
) : Parcelable
