/*
 * Wraps a vacation schedule record from the service in a UI model that copies its fields one to
 * one and adds flags read from the optional attached docflow document. Each derived flag is false,
 * and the phase name is empty, when that document or any nested part on the path is null.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.wtm_doc.generated.OpenModeDto
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

/**
 * Field order matters because mapToUi passes values by position. phaseName looks for the first
 * active event whose event uuid equals doc.activeEvent and takes that event's phase title. If no
 * event matches, the result is an empty string.
 */
data class VacationScheduleDtoUi(
    val docUuid: UUID,
    val docId: Long?,
    val docTypeString: String,
    val rootDepartmentName: String,
    val openMode: OpenModeDto,
    val fakeDocFlag: Boolean,
    val dateStart: Date,
    val dateEnd: Date,
    val rpDocument: RpDocument?,
    val syncErrorUserMessage: String?
) {
    /**
     * Можно ли удалить документ.
     */
    val canDelete: Boolean
        get() = this.rpDocument?.doc?.permissions?.canDelete == true

    /**
     * Можно ли вернуть документ в документооборот.
     */
    val canRestoreToDocflow: Boolean
        get() = this.rpDocument?.doc?.permissions?.canRecover == true

    /**
     * Удалён ли документ в документообороте.
     */
    fun isDeletedFromDocflow(): Boolean {
        // A null rpDocument or a null deleted flag both count as not deleted.
        return this.rpDocument?.doc?.deleted == true
    }

    /**
     * Можно ли удалить черновик.
     */
    fun canDeleteDraft(profileUuid: UUID): Boolean {
        // The author check fails whenever rpDocument is null, because profileUuid is non-null.
        // This lets the second clause read rpDocument.doc through a smart cast on the val.
        return this.rpDocument?.authorFace?.uuid == profileUuid &&
                this.rpDocument.doc.docState == DocState.DRAFT
    }

    /**
     * Можно ли выполнить переход по документу.
     */
    val canExecutePassage: Boolean
        get() = this.rpDocument?.canExecutePassage == true

    /**
     * Название фазы активного события документа.
     */
    val phaseName: String
        get() = this.rpDocument?.activeEvents?.firstOrNull { eventRecord ->
            eventRecord.event.uuid == this.rpDocument.doc.activeEvent
        }?.phase?.title.orEmpty()
}

/**
 * Converts the service record positionally; the service field rootDepartamentName feeds
 * rootDepartmentName.
 */
fun VacationScheduleDto.mapToUi(): VacationScheduleDtoUi {
    return VacationScheduleDtoUi(
        this.docUuid,
        this.docId,
        this.docTypeString,
        this.rootDepartamentName,
        this.openMode,
        this.fakeDocFlag,
        dateStart,
        dateEnd,
        rpDocument,
        syncErrorUserMessage
    )
}
