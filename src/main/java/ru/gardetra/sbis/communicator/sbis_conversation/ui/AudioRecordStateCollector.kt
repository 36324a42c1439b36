/*
 * Forwards each audio recording view state from a collected flow to the conversation presenter, so
 * the presenter can react to recording changes.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordViewState

/**
 * Обработчик изменений в состоянии записи аудиосообщений.
 *
 * @property presenter презентер переписки.
 */
internal class AudioRecordStateCollector(private val presenter: ConversationContract.ConversationPresenter) :
    FlowCollector<AudioRecordViewState> {
    /**
     * The flow calls this once for each state it delivers, one at a time and in order.
     */
    override suspend fun emit(value: AudioRecordViewState) {
        presenter.onAudioRecordStateChanged(value)
    }
}
