/*
 * Holds one row of the collection that TlStateProvider returns: an id, a begin date, an executor,
 * a document id, a phase color that defaults to BLUE, a progress flag and an optional executed
 * passage.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.regulation.generated.PhaseColor

@Keep
data class TlStateViewModel(
		var id: String = "",
		var begin: Date,
		var executor: TlExecutor,
		var docExtId: String = "",
		var phaseColor: PhaseColor = PhaseColor.BLUE,
		var isInProgress: Boolean = false,
		var passage: TlExecutedPassage? = null
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TlStateViewModel) return false

		return id == other.id && begin == other.begin && executor == other.executor &&
				docExtId == other.docExtId && phaseColor == other.phaseColor &&
				isInProgress == other.isInProgress && passage == other.passage
	}

	/**
	 * Mixes all seven fields with multiplier 31, in the same order as equals. A null passage adds
	 * 0.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + begin.hashCode()
		result = 31 * result + executor.hashCode()
		result = 31 * result + docExtId.hashCode()
		result = 31 * result + phaseColor.hashCode()
		result = 31 * result + isInProgress.hashCode()
		result = 31 * result + (passage?.hashCode() ?: 0)
		return result
	}
}
