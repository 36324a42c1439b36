package ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract

import android.app.Activity

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.decl.record.RecordControlButtonPosition
import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData
import ru.gardetra.sbis.persons.IContactVM

/**
 * Контракт API записи аудио
 *
 */
interface AudioRecordViewApi : AdjustResizeHelper.KeyboardEventListener {

    /**
     * Свойство для получения состояния записи.
     */
    val state: StateFlow<AudioRecordViewState>

    /**
     * Аттач медиа плеера для функции прослушивания записи.
     */
    fun attachPlayer(player: MediaPlayer)

    /**
     * Функция для начала записи.
     */
    fun startRecording(isAnimated: Boolean = false)

    /**
     * Функция для окончания записи.
     */
    fun stopRecording()

    /**
     * Функция для отмены записи.
     */
    fun cancelRecording()

    /**
     * Функция для привязки лайфсайкла.
     * @param activity Активность.
     * @param mediaFileFactory Класс, позволяющий получить файл.
     */
    fun init(activity: Activity, mediaFileFactory: MediaFileFactory)

    /**
     * Функция для обновления панели с цитатой.
     * @param quote Виджет панели с цитатой.
     */
    fun updateQuotePanel(quote: MessagePanelQuote?)

    /**
     * Функция для обновления панели со списком получателей.
     * @param recipients Список получателей.
     */
    fun updateRecipientsPanel(recipients: List<IContactVM>)

    /**
     * Функция для обнуления состояния View.
     */
    fun clear()

    /**
     * Свойство для управления видимостью анимации прятанья записи.
     */
    var animateHiding: Boolean

    /**
     * Свойство для получения результата записи.
     */
    var resultListener: AudioRecordResultListener?

    /**
     * Свойство для управления кнопкой для записи.
     */
    var recordButtonPosition: RecordControlButtonPosition

    /**
     * Свойство для управления декоративными данными записи.
     */
    var decorData: RecorderDecorData


    /**
     * Sets the receiver of quote panel clicks. It is kept apart from the recipients listener
     * because both declare onClearButtonClicked, so the handler alone shows which panel was
     * cleared. Null is accepted.
     */
    fun setQuoteActionListener(listener: AudioRecordQuoteActionListener?)

    /**
     * Sets the receiver of recipients panel taps and of its clear button. Null is accepted. The
     * quote panel reports its own clearing through the other listener.
     */
    fun setRecipientsActionListener(listener: AudioRecordRecipientsActionListener?)
}
