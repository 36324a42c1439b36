package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationRuleParameterUI

/**
 * Дополнительные параметры в виде БЛ
 */
internal class RuleParamsItem(val params: ArrayList<VacationRuleParameterUI>) : RuleItem
