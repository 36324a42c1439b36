/*
 * Contract for the recording control panel. Its owner sets an event handler, toggles the send
 * button and the audio or video mode, and drives the record animation and amplitude. It also shows
 * and hides the panel and passes decoration data and listeners for the recipients and quote
 * panels.
 */
package ru.gardetra.sbis.design.message_panel.recorder_common.record_control.contract

import androidx.annotation.FloatRange
import ru.gardetra.sbis.design.message_panel.decl.record.RecordControlButtonPosition
import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordQuoteActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordRecipientsActionListener

/**
 * Контракт панели управления записью: таймер, отмена и отправка записи, декорации получателей и цитаты.
 */
internal interface RecordControlViewApi {

    /**
     * The handler receives the three RecordControlEvent cases: stop and send, cancel, and the end
     * of the hiding animation.
     */
    fun setEventsHandler(handler: (RecordControlEvent) -> Unit)

    fun getEventsHandler(): (RecordControlEvent) -> Unit

    fun setSendButtonEnabled(isEnabled: Boolean)

    fun isSendButtonEnabled(): Boolean

    /**
     * Признак записи аудио (true) или видео (false).
     */
    fun setAudioRecord(isEnabled: Boolean)

    fun isAudioRecord(): Boolean

    fun setRecordButtonPosition(position: RecordControlButtonPosition)

    fun getRecordButtonPosition(): RecordControlButtonPosition

    fun startRecordAnimation()

    fun stopRecordAnimation()

    /**
     * Amplitude is annotated to the range 0 to 1.
     */
    fun setAmplitude(@FloatRange(from = 0.0, to = 1.0) amplitude: Float)

    /**
     * Длительность текущей записи в секундах.
     */
    fun getRecordDuration(): Int

    fun clearRecordAnimation()

    fun animateShowing(sendButtonEnabled: Boolean)

    fun animateHiding()

    /**
     * Carries the recipients and quote data shown during recording.
     */
    fun setDecorData(data: RecorderDecorData)

    fun getDecorData(): RecorderDecorData

    fun setRecipientsActionListener(listener: RecordRecipientsActionListener?)

    fun getRecipientsActionListener(): RecordRecipientsActionListener?

    fun setQuoteActionListener(listener: RecordQuoteActionListener?)

    fun getQuoteActionListener(): RecordQuoteActionListener?

    /**
     * Запись зафиксирована: продолжается без удержания кнопки.
     */
    fun isLocked(): Boolean
}
