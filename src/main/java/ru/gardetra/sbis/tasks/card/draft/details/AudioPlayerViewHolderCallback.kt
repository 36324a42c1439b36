package ru.gardetra.sbis.tasks.card.draft.details

import android.view.View
import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDraftDescriptionAudioPlayerBinding

/**
 * Объект обратного вызова этапа жизненного цикла ViewHolder аудиоплеера.
 *
 * @param onDeleteClick Обработчик нажатия на удаление аудиофрагмента (действие всегда доступно).
 * @param onErrorMessageClick Обработчик нажатия на сообщение об ошибке.
 * @param onRetryClick Обработчик для действия повторной попытки обработки аудиофрагмента.
 */
@Suppress("LongParameterList")
internal class AudioPlayerViewHolderCallback(
    onDeleteClick: (DraftDescriptionAudioPlayer) -> Unit,
    onErrorMessageClick: (DraftDescriptionAudioPlayer) -> Unit,
    onRetryClick: (DraftDescriptionAudioPlayer) -> Unit
): MediaPlayerViewHolderCallback<TasksCardItemDraftDescriptionAudioPlayerBinding, DraftDescriptionAudioPlayer>(
    onDeleteClick,
    onErrorMessageClick,
    onRetryClick
) {
    /**
     * The base class chooses the listener; this override only routes it to the audio player view
     * in the binding, passing null through unchanged.
     */
    override fun TasksCardItemDraftDescriptionAudioPlayerBinding.setActionListener(
        actionListener: MediaMessage.ActionListener?
    ) {
        tasksCardDraftDescriptionAudioPlayer.actionListener = actionListener
    }

    /**
     * Delete is routed to the same player view, with null passed through as given.
     */
    override fun TasksCardItemDraftDescriptionAudioPlayerBinding.setOnDeleteClickListener(
        listener: View.OnClickListener?
    ) {
        tasksCardDraftDescriptionAudioPlayer.onDeleteClickListener = listener
    }
}
