/*
 * Carries optional personal details. Every field is nullable and defaults to null, so any subset
 * can be filled.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketMemberPersonInfo(
		var name: String? = null,
		var firstName: String? = null,
		var lastName: String? = null,
		var department: String? = null,
		var post: String? = null,
		var photoUrl: String? = null,
		var photoId: String? = null,
		var guestPersonId: UUID? = null,
		var phoneNumber: String? = null
)
