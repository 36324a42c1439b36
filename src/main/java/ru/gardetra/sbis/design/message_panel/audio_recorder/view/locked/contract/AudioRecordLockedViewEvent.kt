package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract

import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordResultData

/**
 * События представления блокированной записи.
 *
 * @property OnSendClicked нажатие на кнопку отправки аудиозаписи с возможностью установки эмоции в [emotion].
 * @property OnSendCanceled отмена отправки аудио-сообщения.
 */
sealed interface AudioRecordLockedViewEvent {

    /**
     * This is a class rather than an object because each click carries its own emotion. It does
     * not override equals, so two instances compare by reference.
     */
    class OnSendClicked(val emotion: AudioMessageEmotion) : AudioRecordLockedViewEvent

    /**
     * It carries no data, so one shared instance serves every cancel.
     */
    object OnSendCanceled : AudioRecordLockedViewEvent

    /**
     * Событие успешной записи аудио сообщения.
     *
     * @property resultData данные аудио записи.
     */
    class OnComplete(val resultData: AudioRecordResultData) : AudioRecordLockedViewEvent
}
