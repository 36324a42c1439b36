package ru.gardetra.sbis.design.message_panel.recorder_common.record_control.contract

/**
 * События панели управления записью.
 */
internal sealed interface RecordControlEvent {

    /** Нажата кнопка отправки: запись нужно остановить и отправить. */
    object OnRecordStopped : RecordControlEvent

    /** Нажата кнопка отмены записи. */
    object OnRecordCanceled : RecordControlEvent

    /** Анимация скрытия панели завершена. */
    object OnHidingEnd : RecordControlEvent
}
