/*
 * Holds the filter that TlStateProvider.get takes: a document id and an event id, plus an optional
 * passage id and search text. equals and hashCode both cover all four fields.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
data class TlStateFilter(
		var docExtId: String,
		var eventCloudId: Long,
		var passageId: Long? = null,
		var search: String? = null
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TlStateFilter) return false

		return docExtId == other.docExtId && eventCloudId == other.eventCloudId &&
				passageId == other.passageId && search == other.search
	}

	/**
	 * A null passageId or search adds 0, so two filters that are equal always get the same hash.
	 */
	override fun hashCode(): Int {
		var result = docExtId.hashCode()
		result = 31 * result + eventCloudId.hashCode()
		result = 31 * result + (passageId?.hashCode() ?: 0)
		result = 31 * result + (search?.hashCode() ?: 0)
		return result
	}
}
