/*
 * Carries the data of a motivation refresh event: method flags, a UUID, an actualBadges string and
 * the synced months.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Every parameter has a default: methodsFlags starts as EnumFlags built from 0 and syncMonths as
 * an empty list.
 */
class DataRefreshedInformationMotivation(var methodsFlags: EnumFlags<MethodMotivationFlags> = EnumFlags<MethodMotivationFlags>(0),
                                         var uuid: UUID? = null,
                                         var actualBadges: String? = null,
                                         var syncMonths: ArrayList<Date> = ArrayList<Date>())
{
	override fun toString(): String =
		"DataRefreshedInformationMotivation{methodsFlags="+methodsFlags+",uuid="+uuid+",actualBadges="+actualBadges+",syncMonths="+syncMonths+"}"

}
