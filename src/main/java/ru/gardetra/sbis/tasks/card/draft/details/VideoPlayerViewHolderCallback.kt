/*
 * Connects the video-player list item to the shared media-player callback. The base class calls
 * these overrides after a holder is created or bound. They route delete clicks and player actions
 * to the player view, and the base class passes null to clear both when the fragment's view
 * lifecycle is destroyed.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import android.view.View
import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDraftDescriptionVideoPlayerBinding

internal class VideoPlayerViewHolderCallback(
    onDeleteClick: (model: DraftDescriptionVideoPlayer) -> Unit,
    onErrorMessageClick: (model: DraftDescriptionVideoPlayer) -> Unit,
    onRetryClick: (model: DraftDescriptionVideoPlayer) -> Unit,
) : MediaPlayerViewHolderCallback<TasksCardItemDraftDescriptionVideoPlayerBinding, DraftDescriptionVideoPlayer>(
    onDeleteClick, onErrorMessageClick, onRetryClick,
) {

    /**
     * The listener is null when the view is destroyed, which detaches the click handler from the
     * player.
     */
    override fun TasksCardItemDraftDescriptionVideoPlayerBinding.setOnDeleteClickListener(
        listener: View.OnClickListener?,
    ) {
        tasksCardDraftDescriptionVideoPlayer.onDeleteClickListener = listener
    }

    override fun TasksCardItemDraftDescriptionVideoPlayerBinding.setActionListener(
        actionListener: MediaMessage.ActionListener?,
    ) {
        tasksCardDraftDescriptionVideoPlayer.actionListener = actionListener
    }

    override fun TasksCardItemDraftDescriptionVideoPlayerBinding.applyInitialSettings() {
        // Runs once per created holder, before any data is bound, so the elevation does not depend
        // on the item.
        tasksCardDraftDescriptionVideoPlayer.recognizeElevation = SbisDimen.Attr(DesignR.attr.elevation_s)
    }
}
