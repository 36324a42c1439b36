/*
 * Holds the parameters of an average-salary query, and every field is mutable and has a default,
 * so an empty constructor call is valid.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.Date
import java.util.UUID

class AverageSalaryFilter(var startMonth: Date? = null,
                          var personUuid: UUID? = null,
                          var range: AverageSalaryRange = AverageSalaryRange.HALF_YEAR,
                          var type: SalaryTotalType = SalaryTotalType.PURE)
{
	/**
	 * Lists all four fields; equality stays by identity because equals is not overridden.
	 */
	override fun toString(): String =
		"AverageSalaryFilter{startMonth="+startMonth+",personUuid="+personUuid+",range="+range+",type="+type+"}"

}
