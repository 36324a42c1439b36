/*
 * Salary query by person, with PURE totals unless type is set.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.UUID

class CurrentSalaryFilter(var personUuid: UUID? = null,
                          var type: SalaryTotalType = SalaryTotalType.PURE)
{
	override fun toString(): String =
		"CurrentSalaryFilter{personUuid="+personUuid+",type="+type+"}"

}
