/*
 * Passes each video recording view state from a collected flow to the conversation presenter, one
 * state at a time.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.design.message_panel.video_recorder.contract.VideoRecordViewState

/**
 * Обработчик изменений в состоянии записи видеосообщений.
 *
 * @property presenter презентер переписки.
 */
internal class VideoRecordStateCollector(private val presenter: ConversationContract.ConversationPresenter) :
    FlowCollector<VideoRecordViewState> {
    /**
     * Called for every delivered state in order. The flow does not hand over the next state until
     * this call returns.
     */
    override suspend fun emit(value: VideoRecordViewState) {
        presenter.onVideoRecordStateChanged(value)
    }
}
