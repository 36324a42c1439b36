/*
 * Holds two optional ringtone strings, a file name and a URL, both null by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class AgentData(
	var ringtoneFileName: String? = null,
	var ringtoneFileUrl: String? = null
)
