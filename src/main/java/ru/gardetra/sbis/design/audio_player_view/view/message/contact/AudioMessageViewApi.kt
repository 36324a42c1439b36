package ru.gardetra.sbis.design.audio_player_view.view.message.contact

import android.view.View
import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.communication_decl.communicator.media.error.MediaMessageErrorApi
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData

/**
 * Интерфейс API, представляющий компонент сообщения.
 *
 */
internal interface AudioMessageViewApi : MediaMessage, MediaMessageErrorApi {

    /** Данные представления */
    var data: AudioMessageViewData?

    /** Признак показа значка информационной карточки */
    var isCard: Boolean

    /** Обработчик нажатия иконки для удаления аудиосообщения */
    var onDeleteClickListener: View.OnClickListener?

    /** Слушатель внешних событий компонета */
    override var actionListener: MediaMessage.ActionListener?

    /** Признак исходящего сообщения */
    var outcome: Boolean

    /** Освобождение ресурсов */
    fun recycle()
}
