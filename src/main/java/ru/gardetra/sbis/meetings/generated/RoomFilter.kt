/*
 * Filter record where paging fields default to 0, name to empty, and the rest to null.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class RoomFilter(
	var pageSize: Int = 0,
	var page: Int = 0,
	var name: String = "",
	var parent: Long? = null,
	var dateTimeStart: Date? = null,
	var dateTimeEnd: Date? = null
) {

}
