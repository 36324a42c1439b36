/*
 * Video player version of the media player callback. When a view is created, it sets the player's
 * elevation from the design theme attribute elevation_s. It attaches or clears the action listener
 * directly on the player view inside the item binding.
 */
package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDescriptionVideoPlayerBinding

/** Callback для видеоплеера в описании карточки задачи. */
internal class VideoPlayerViewHolderCallback(
    onErrorMessageClick: (item: DescriptionVideoPlayer) -> Unit
) : MediaPlayerViewHolderCallback<TasksCardItemDescriptionVideoPlayerBinding, DescriptionVideoPlayer>(
    onErrorMessageClick
) {

    override fun applyInitialSettings(binding: TasksCardItemDescriptionVideoPlayerBinding) {
        binding.tasksCardDescriptionVideoPlayer.recognizeElevation =
            SbisDimen.Attr(R.attr.elevation_s)
    }

    override fun setActionListener(
        binding: TasksCardItemDescriptionVideoPlayerBinding,
        actionListener: MediaMessage.ActionListener?
    ) {
        // A null value comes from the base class's view lifecycle observer and detaches the
        // listener from the player.
        binding.tasksCardDescriptionVideoPlayer.actionListener = actionListener
    }
}
