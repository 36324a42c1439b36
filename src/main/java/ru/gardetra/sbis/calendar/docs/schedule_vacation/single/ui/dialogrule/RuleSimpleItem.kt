package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import ru.gardetra.sbis.wtm_doc.generated.VacationRuleDeviationType

/**
 * Вывод обычного текста
 */
internal class RuleSimpleItem(
    val text: String,
    val hasDeviation: VacationRuleDeviationType?
) : RuleItem
