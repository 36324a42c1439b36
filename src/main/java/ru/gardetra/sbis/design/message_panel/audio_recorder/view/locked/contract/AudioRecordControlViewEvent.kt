package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract

/**
 * События изменения состояния [AudioRecordControlView].
 *
 * @param OnRecordStopped запись остановлена.
 * @param OnRecordCanceled пользователь отменил запись.
 * @param OnHidingEnd скрытие завершено.
 */
sealed interface AudioRecordControlViewEvent : AudioRecordLockedViewEvent {
    /**
     * Because this extends AudioRecordLockedViewEvent, these singletons also arrive through
     * eventsHandler, so any exhaustive when over that type must handle them too.
     */
    object OnRecordStopped : AudioRecordControlViewEvent
    object OnRecordCanceled : AudioRecordControlViewEvent
    object OnHidingEnd : AudioRecordControlViewEvent
}
