/*
 * Keeps a pair only when its index is 1 and the model's type is PLAN_VACATION; for example, a plan
 * vacation at index 0 is rejected.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.DurvViewModel

internal object PlanVacationFilter : (Pair<DurvViewModel, Int>) -> Boolean {
    override fun invoke(it: Pair<DurvViewModel, Int>) =
        it.second == 1 && it.first.type == DurvType.PLAN_VACATION
}
