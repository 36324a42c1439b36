/*
 * Connects the media action listener to the audio player view in the description binding. The
 * error-click callback goes unchanged to the generic media player base class.
 */
package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDescriptionAudioPlayerBinding

internal class AudioPlayerViewHolderCallback(
    onErrorMessageClick: (DescriptionAudioPlayer) -> Unit
) : MediaPlayerViewHolderCallback<TasksCardItemDescriptionAudioPlayerBinding, DescriptionAudioPlayer>(
    onErrorMessageClick = onErrorMessageClick
) {

    /**
     * A null listener is assigned as is and clears the view's listener.
     */
    override fun setActionListener(
        binding: TasksCardItemDescriptionAudioPlayerBinding,
        actionListener: MediaMessage.ActionListener?
    ) {
        binding.tasksCardDescriptionAudioPlayer.actionListener = actionListener
    }
}
