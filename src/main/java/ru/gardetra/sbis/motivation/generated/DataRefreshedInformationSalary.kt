/*
 * Carries the data of a salary refresh event: MethodSalaryFlags, a UUID and the synced months.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Defaults allow construction with no arguments, and syncMonths is a fresh empty list for each
 * instance.
 */
class DataRefreshedInformationSalary(var methodsFlags: EnumFlags<MethodSalaryFlags> = EnumFlags<MethodSalaryFlags>(0),
                                     var uuid: UUID? = null,
                                     var syncMonths: ArrayList<Date> = ArrayList<Date>())
{
	override fun toString(): String =
		"DataRefreshedInformationSalary{methodsFlags="+methodsFlags+",uuid="+uuid+",syncMonths="+syncMonths+"}"

}
