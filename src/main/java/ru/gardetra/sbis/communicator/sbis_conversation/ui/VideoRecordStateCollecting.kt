package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.design.message_panel.video_recorder.view.VideoRecordView

/**
 * Начинает сбор событий состояния записи видеосообщения.
 *
 * @param presenter презентер фрагмента переписки.
 */
internal suspend fun VideoRecordView.collectVideoRecordState(presenter: ConversationContract.ConversationPresenter): Unit = state
    .collect(VideoRecordStateCollector(presenter))
