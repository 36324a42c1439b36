package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.DocFlowState
import ru.gardetra.sbis.document.decl.data.DocumentFromSync
import ru.gardetra.sbis.document.decl.data.TasksColor
import java.util.Date
import java.util.UUID

/**
 * Представление события прохождения.
 */
@Parcelize
data class Event(
        val eventId: Long,
        val cloudId: Long,
        val folder: UUID?,
        val uuid: UUID?,
        val begin: Date?,
        val fixation: Date?,
        val end: Date?,
        val term: Date?,
        val date: Date?,
        val prevEvents: List<UUID>,
        val type: EventType,
        val number: Int,
        val servicePhase: String?,
    /** Участник подписал событие?*/
        val isSigned: Boolean,
        val state: DocFlowState,
    /** Статус события */
        val status: EventStatus,
        val syncState: Short,
        val eventDescription: String?,
        val localizedDescription: String?,
        val regulation: UUID?,
        val phase: UUID?,
        val passage: UUID?,
        val comment: String?,
        val commentJson: String?,
        val executor: UUID?,
        val department: UUID?,
        val document: Long,
        val documentExtId: String,
        val approvalChanges: String?,
        val typeOfContact: Long?,
        val speciesOfContact: EventSpeciesOfContact?,
        val priorityBit: Short?,
        val attachRedactId: Map<String, String>,
        val nextPhase: UUID?,
        val phaseColor: TasksColor?,
        val phaseName: String?,
        val fromSync: DocumentFromSync
) : Parcelable
