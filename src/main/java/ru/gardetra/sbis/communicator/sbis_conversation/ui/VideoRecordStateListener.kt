package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.design.message_panel.video_recorder.view.contract.VideoRecordViewState

/**
 * Действие на изменение отображаемого состояния записи видео в контролле записи
 *
 * @param presenter Презентер переписки [ConversationContract.ConversationPresenter]
 */
internal class VideoRecordStateListener(private val presenter: ConversationContract.ConversationPresenter) : (VideoRecordViewState) -> Unit {

    override fun invoke(state: VideoRecordViewState) {
        // Forwards every state change as is. Any filtering is left to the presenter.
        presenter.onVideoRecordStateChanged(state)
    }
}
