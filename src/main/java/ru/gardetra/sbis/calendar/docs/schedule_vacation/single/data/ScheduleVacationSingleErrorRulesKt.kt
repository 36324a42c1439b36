/*
 * Converts a vacation rule parameter DTO into the UI model used by error rules.
 */
@file:JvmName("ScheduleVacationSingleErrorRulesKt")

package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.wtm_doc.generated.VacationRuleParameterDto

internal fun VacationRuleParameterDto.toUI() = VacationRuleParameterUI(
    text = text,
    photoUrl = photoUrl
)
