/*
 * Holds one signature entry as a mutable data class; every field has a default, so an instance can
 * be built with no arguments.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class SignViewModel(
        var id: UUID = UUID(0, 0),
		var signIdLocal: Long = 0,
		var fio: String = "",
		var createDate: Date? = null,
		var type: SignType = SignType.MINE,
		var organization: String? = null,
		var inn: String? = null,
		var dateForSort: Date? = null
		
) {

}
