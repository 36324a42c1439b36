/*
 * Holds one event record as a mutable Parcelable value. Every property has a default, so an
 * instance can be built empty and filled in field by field. Parcelize generates the parcel write
 * and read code from the constructor properties.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.regulation.generated.PhaseColor
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID

/**
 * Parcelize and the data class's equals, hashCode and copy cover only constructor properties, so a
 * field declared in the body would be dropped when parcelled and ignored in comparisons. Keep
 * marks the class to be kept when code is shrunk.
 */
@Parcelize
@Keep
data class EventModel(
	var eventId: Long = 0L,
	var cloudId: Long = 0L,
	var folder: UUID? = null,
	var uuid: UUID? = null,
	var begin: Date? = null,
	var fixation: Date? = null,
	var end: Date? = null,
	var term: Date? = null,
	var date: Date? = null,
	var prevEvents: ArrayList<UUID> = arrayListOf(),
	var type: EventType = EventType.SIMPLE,
	var number: Int = 0,
	var servicePhase: String? = null,
	var isSigned: Boolean = false,
	var state: DocState = DocState.DRAFT,
	var status: Status = Status.NEUTRAL,
	var syncState: Short = 0,
	var eventDescription: String? = null,
	var localizedDescription: String? = null,
	var regulation: UUID? = null,
	var phase: UUID? = null,
	var passage: UUID? = null,
	var comment: String? = null,
	var commentJson: String? = null,
	var executor: UUID? = null,
	var department: UUID? = null,
	var document: Long = 0L,
	var docExtId: String = "",
	var approvalChanges: String? = null,
	var typeOfContact: Long? = null,
	var speciesOfContact: SpeciesOfContact? = null,
	var priorityBit: Short? = null,
	var attachRedactId: HashMap<String, String> = hashMapOf(),
	var nextPhase: UUID? = null,
	var phaseColor: PhaseColor? = null,
	var phaseName: String? = null,
	var fromSync: FromSync = FromSync.LOCAL,
) : Parcelable
