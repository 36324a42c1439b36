/*
 * Mutable data class holding one room record; only id must be passed, and every other field has a
 * default value.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Room(
	var id: Long,
	var section: Long? = null,
	var sectionType: Boolean? = null,
	var uuid: UUID? = null,
	var name: String = "",
	var floor: Long? = null,
	var seatCount: Long? = null,
	var address: String? = null,
	var phone: String? = null,
	var hasChild: Boolean = false,
	var sbisDiskFolder: String = "",
	var calendar: UUID? = null,
	var isDeleted: Boolean = false,
	var isBusy: Boolean = false
) {

}
