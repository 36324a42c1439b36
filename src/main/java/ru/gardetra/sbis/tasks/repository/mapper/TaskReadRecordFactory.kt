/*
 * Builds a new TaskReadRecord, either copying most fields from an existing record or starting a
 * new task from scratch, and then overlays the values from Params. For an existing record, the
 * identity, people, state and permissions carry over. Without a record, state comes from Params, a
 * random UUID and full permissions are assigned, and face1 and phaseData must be supplied. Both
 * paths then take regulation info, term, milestone, description and executors from Params and
 * stamp the current time.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.tasks.generated.DocPermissionsRecord
import ru.gardetra.sbis.tasks.generated.FaceRecord
import ru.gardetra.sbis.tasks.generated.MilestoneRecordset
import ru.gardetra.sbis.tasks.generated.PhaseRecordset
import ru.gardetra.sbis.tasks.generated.ReglamentRecord
import ru.gardetra.sbis.tasks.generated.TaskReadRecord
import ru.gardetra.sbis.tasks.generated.TermView

/**
 * Вспомогательный класс, создающий записи [TaskReadRecord].
 */
class TaskReadRecordFactory {

    /**
     * Always returns a fresh TaskReadRecord; the passed record is only read here.
     */
    fun create(
            params: Params,
            record: TaskReadRecord? = null
    ): TaskReadRecord = TaskReadRecord().also { result ->
        if (record != null) {
            result.docId = record.docId
            result.docType = record.docType
            result.phaseName = record.phaseName
            result.senderText = record.senderText
            result.comment = record.comment
            result.taskDescriptionJson = record.taskDescriptionJson
            result.marks = record.marks
            result.activeEvent = record.activeEvent
            result.cloudDocId = record.cloudDocId
            result.subtaskCount = record.subtaskCount
            result.summa = record.summa
            result.headerFace = record.headerFace
            result.additionalFace = record.additionalFace
            result.isDrawExecButton = record.isDrawExecButton
            result.docNum = record.docNum
            result.termApproval = record.termApproval
            result.state = record.state
            result.uuidDoc = record.uuidDoc
            result.permissions = record.permissions

            result.face1 = record.face1
            // Params.phaseData wins only when its values are non-null and non-empty; a null
            // phaseData, or one with null or empty values, keeps record.phaseData.
            result.phaseData = if (params.phaseData?.values?.isNotEmpty() != true) {
                record.phaseData
            } else {
                params.phaseData
            }
        } else {
            // A new task has no source record, so identity and permissions are created here.
            result.state = params.state
            result.uuidDoc = UUID.randomUUID().toString()
            result.permissions = DocPermissionsRecord().apply {
                edit = true
                del = true
                importance = true
                createSubtaskAvailable = true
                messageSendingAvailable = true
            }

            // checkNotNull throws IllegalStateException if Params lacks face1 or phaseData; they
            // are optional only when a record is supplied.
            result.face1 = checkNotNull(params.face1)
            result.phaseData = checkNotNull(params.phaseData)
        }

        // This runs after either branch, so Params always decides these fields.
        result.reglInfo = params.reglInfo
        // A null params.term still yields a TermView, with a null datetime.
        result.term = TermView().apply { datetime = params.term }
        result.milestone = params.milestone
        result.taskDescription = params.taskDescription
        result.executors = params.executors

        // Both timestamps are reset to now even when copying, so a copy never keeps the original
        // dates.
        result.creationDate = Date()
        result.receivingTime = Date()
    }

    /**
     * Inputs for create; phaseData and face1 default to null.
     */
    class Params(
            val reglInfo: ReglamentRecord,
            val state: Short,
            val term: Date?,
            val milestone: MilestoneRecordset,
            val taskDescription: String,
            val executors: ArrayList<FaceRecord>,
            val phaseData: PhaseRecordset? = null,
            val face1: FaceRecord? = null
    )
}
