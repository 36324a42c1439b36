package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import ru.gardetra.sbis.wtm_doc.generated.VacationRuleDetailsDto

/**
 * Вывод временных периодов в виде БЛ
 */
internal class RuleDetailsItem(val details: List<VacationRuleDetailsDto>) : RuleItem
