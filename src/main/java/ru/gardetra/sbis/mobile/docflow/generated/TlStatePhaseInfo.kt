/*
 * Describes a phase as a name, a begin date and a list of TlStatePassageInfo entries, as returned
 * by getPhaseInfo. Two instances are equal only when their lists hold equal entries in the same
 * order.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

@Keep
data class TlStatePhaseInfo(
		var name: String = "",
		var begin: Date,
		var passageInfo: ArrayList<TlStatePassageInfo> = arrayListOf()
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TlStatePhaseInfo) return false

		return name == other.name && begin == other.begin && passageInfo == other.passageInfo
	}

	override fun hashCode(): Int {
		var result = name.hashCode()
		result = 31 * result + begin.hashCode()
		result = 31 * result + passageInfo.hashCode()
		return result
	}
}
