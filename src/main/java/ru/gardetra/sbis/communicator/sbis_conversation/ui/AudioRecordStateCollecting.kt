package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.design.message_panel.audio_recorder.view.AudioRecordView

/**
 * Начинает сбор событий состояния записи аудиосообщения.
 *
 * @param presenter презентер фрагмента переписки.
 */
internal suspend fun AudioRecordView.collectAudioRecordState(presenter: ConversationContract.ConversationPresenter): Unit = state
    .collect(AudioRecordStateCollector(presenter))
