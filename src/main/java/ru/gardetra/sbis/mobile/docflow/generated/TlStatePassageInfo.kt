/*
 * Carries one passage entry of a phase: a name, an event id and an optional passage id. equals and
 * hashCode use the same three fields, so instances work as set or map keys.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
data class TlStatePassageInfo(
		var name: String,
		var eventCloudId: Long,
		var passageId: Long? = null
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TlStatePassageInfo) return false

		return name == other.name && eventCloudId == other.eventCloudId && passageId == other.passageId
	}

	override fun hashCode(): Int {
		var result = name.hashCode()
		result = 31 * result + eventCloudId.hashCode()
		result = 31 * result + (passageId?.hashCode() ?: 0)
		return result
	}
}
