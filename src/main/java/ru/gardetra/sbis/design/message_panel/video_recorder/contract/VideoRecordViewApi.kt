package ru.gardetra.sbis.design.message_panel.video_recorder.contract

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData
import ru.gardetra.sbis.persons.IContactVM

/** Апи для управления видеозаписью сообщений. */
interface VideoRecordViewApi : AdjustResizeHelper.KeyboardEventListener {

    /**
     * Стейт для отображения записи.
     * Если подписан хотя бы один подписчик, он позволяет получать актуальное состояние записи.
     * Этот триггер отслеживает только то, находится ли контрол в режиме записи или конвертации видео.
     * Более подробно его состояние рассмотрено [VideoRecordViewState].
     */
    val state: StateFlow<VideoRecordViewState>

    /** Нужно ли анимировать скрытие контрола записи видеосообщения после завершения конвертации видео. */
    var animateHiding: Boolean

    /**
     * Декорирующие данные виджета, отчечающие за его внешний вид.
     *
     * @see RecorderDecorData
     */
    var decorData: RecorderDecorData

    /**
     * Установить плеер для воспроизведения отснятого видеосообщения.
     */
    fun attachPlayer(player: MediaPlayer)

    /**
     * Информация о получателях видеосообщения.
     *
     * @param recipients текущий список получателей.
     */
    fun updateRecipientsPanel(recipients: List<IContactVM>)

    /**
     * Установить слушатель панели получателей.
     *
     * @param listener слушатель.
     */
    fun setRecipientsActionListener(listener: VideoRecordRecipientsActionListener?)

    /**
     * Установить цитируемое сообщение.
     *
     * @param quote цитируемое сообщение.
     */
    fun updateQuotePanel(quote: MessagePanelQuote?)

    /**
     * Установить слушатель панели цитирования.
     *
     * @param listener слушатель.
     */
    fun setQuoteActionListener(listener: VideoRecordQuoteActionListener?)

    /**
     * Требуется вызвать для инициализации контрола перед его использованием.
     */
    fun initController(
        fragment: Fragment,
        mediaFileFactory: MediaFileFactory,
        listener: VideoRecordResultListener?
    )

    /** Старт видео записи. При необходимости можно отключить режим записи аудио. */
    fun startRecording(withAudio: Boolean = false, withVideo: Boolean = true)

    /** Остановка видео записи. На экране ожидание подтверждения отправки. */
    fun stopRecording()

    /** Сброс и остановка записи. */
    fun cancelRecording()

    /**
     * Освобождает ресурсы для последующего использования контрола и останавливает текущую запись/конвертацию,
     * если таковые имеются.
     */
    fun release()
}
