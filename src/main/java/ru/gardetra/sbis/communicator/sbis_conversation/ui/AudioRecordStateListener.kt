package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordViewState

/**
 * Действие на изменение отображаемого состояния аудиозаписи в контролле записи
 *
 * @param presenter Презентер переписки [ConversationContract.ConversationPresenter]
 */
internal class AudioRecordStateListener(private val presenter: ConversationContract.ConversationPresenter) : (AudioRecordViewState) -> Unit {

    override fun invoke(state: AudioRecordViewState) {
        // Forwards every state change as is. Any filtering is left to the presenter.
        presenter.onAudioRecordStateChanged(state)
    }
}
