package ru.gardetra.sbis.edo.timeline.rollback.ui.primitives

import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.mobile.docflow.generated.RollbackBranchPhase
import ru.gardetra.sbis.mobile.docflow.generated.RollbackBranchSignedFile
import ru.gardetra.sbis.mobile.docflow.generated.RollbackError
import ru.gardetra.sbis.mobile.docflow.generated.RollbackStatus

/**
 * Model declaring state of rollback view
 */
internal sealed interface RollbackModel {

    /**
     * Rollback request is loading
     *
     * @param error loading error, if any
     */
    data class Loading(val error: RollbackError?) : RollbackModel

    /**
     * Content is loaded
     *
     * @property revertPhaseName phase that document will return to if we revert phases
     * @property phasesToRemove list for displaying phases that will be reverted
     * @property signedFiles list for displaying signed files
     * @property viewerArgs available viewer files
     * @property status error state of view
     * @property canChangePhase determines whether phases may be reverted
     */
    data class Content(
        val revertPhaseName: String?,
        val phasesToRemove: List<RollbackBranchPhase>,
        val signedFiles: List<RollbackBranchSignedFile>,
        val viewerArgs: List<RegularAttachmentViewerArgs>,
        val status: RollbackStatus,
        val canChangePhase: Boolean = false,
    ) : RollbackModel

    /**
     * Rollback finished processing user action
     *
     * @property error processing error, if any
     */
    data class Finished(val error: RollbackError?) : RollbackModel

    /**
     * Unexpected error
     */
    data object UnexpectedError : RollbackModel
}
