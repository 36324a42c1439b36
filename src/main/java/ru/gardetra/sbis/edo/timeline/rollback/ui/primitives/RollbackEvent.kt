package ru.gardetra.sbis.edo.timeline.rollback.ui.primitives

import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs

/**
 * Interface for rollback component user events
 */
internal sealed interface RollbackEvent {

    /**
     * User clicked on the finish button
     *
     * @param closeParent whether the parent should be closed as well
     */
    data class FinishButtonClicked(val closeParent: Boolean = false) : RollbackEvent

    /**
     * User clicked on the confirm button
     */
    data object ConfirmButtonClicked : RollbackEvent

    /**
     * User clicked on the phase container
     */
    data object PhaseClicked : RollbackEvent

    /**
     * User clicked on a file
     *
     * @param viewerArgs available files to display in viewer
     * @param initialPosition index of the opened file from [viewerArgs]
     */
    data class FileTitleClicked(val viewerArgs: List<RegularAttachmentViewerArgs>, val initialPosition: Int) : RollbackEvent
}
