package ru.gardetra.sbis.edo.timeline.rollback.store.primitives

import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.mobile.docflow.generated.RollbackBranch

/**
 * Лейблы сообщения об отмене этапа процесса
 */
internal sealed interface RollbackLabel {

    /**
     * ЛЕйбл для завершения flow.
     */
    data class Finish(
        val closeParent: Boolean,
    ) : RollbackLabel

    /**
     * Лейбл для отображения выбора отменяемого этапа процесса.
     */
    data class ShowPhaseSelection(
        val rollbackTree: List<RollbackBranch>,
        val selectedRevertEventId: Long,
    ) : RollbackLabel

    /**
     * Лейбл для отображения просмотра вложений
     */
    data class ShowFileViewer(
        val viewerArgs: List<RegularAttachmentViewerArgs>,
        val initialPosition: Int,
    ) : RollbackLabel
}
