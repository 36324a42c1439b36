/*
 * Carries the data of a rating refresh event, pairing MethodRatingFlags with a UUID, an id, a
 * changedPos string and the synced months.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * All parameters default to null, to EnumFlags built from 0 or to an empty list.
 */
class DataRefreshedInformationRating(var methodsFlags: EnumFlags<MethodRatingFlags> = EnumFlags<MethodRatingFlags>(0),
                                     var uuid: UUID? = null,
                                     var id: Long? = null,
                                     var changedPos: String? = null,
                                     var syncMonths: ArrayList<Date> = ArrayList<Date>())
{
	override fun toString(): String =
		"DataRefreshedInformationRating{methodsFlags="+methodsFlags+",uuid="+uuid+",id="+id+",changedPos="+changedPos+",syncMonths="+syncMonths+"}"

}
