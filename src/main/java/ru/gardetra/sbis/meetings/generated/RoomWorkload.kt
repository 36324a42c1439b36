/*
 * Links a room id to one start and end time; every field is required.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class RoomWorkload(
	var id: Long,
	var roomId: Long,
	var dateTimeStart: Date,
	var dateTimeEnd: Date
) {

}
