/*
 * All fields default to null, so an instance can be built empty and filled later through its var
 * properties.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * isPhone is a nullable Boolean, so null stays distinct from false.
 */
@Keep
data class WebsocketNewMemberValue(
		var info: WebsocketMemberPersonInfo? = null,
		var status: String? = null,
		var connectionId: UUID? = null,
		var biddenId: UUID? = null,
		var isPhone: Boolean? = null
)
