package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.document.decl.data.passages.Event
import ru.gardetra.sbis.document.decl.data.passages.Phase

/**
 * Модель задачи, для отображения на экране.
 *
 * @param document основной [документ][RpDocument].
 * @param commentOnPassage [комментарий][TaskCommentData] к прохождению.
 * @param msInfo информация по [соглашению][TaskSpecificInfo].
 * @param isMobileViewPrintForm признак использования мобильного представления печатной формы.
 * @param isOtherSchema признак отличающейся схемы соглашения.
 * @param isEditingMode признак режима редактирования задачи.
 * @param hasPermissionToCreateSubtask признак наличия прав на создание подзадачи.
 * @param hasAttachmentsOnDraft признак наличия файлов-вложений в РД.
 */
@Parcelize
data class Task(
        val document: RpDocument,
        val headerFaces: List<Face>,
        val regulationTitle: String,
        val taskDescription: String,
        val taskDescriptionJson: String,
        val taskDescriptionJsonW: String,
        val taskDescriptionJsonWithoutGlinks: String?,
        val taskDescriptionFiles: List<TaskDescriptionFile>,
        val commentOnPassage: TaskCommentData,
        val msInfo: TaskSpecificInfo,
        val milestones: List<Milestone>,
        val subTasksCount: Long,
        val isMobileViewPrintForm: Boolean,
        val isOtherSchema: Boolean,
        val isEditingMode: Boolean,
        val hasPermissionToCreateSubtask: Boolean,
        val hasAttachmentsOnDraft: Boolean
) : Parcelable {
    /**
     * Последнее из активных [событий][Event] документа.
     */
    val activeEvent: Event?
        get() = document.activeEvents.lastOrNull()?.event

    /**
     * [Фаза][Phase] события, которое указано в документе как активное.
     */
    val activePhase: Phase?
        get() = document.activeEvents.find { it.event.uuid == document.document.activeEvent }?.phase
}
