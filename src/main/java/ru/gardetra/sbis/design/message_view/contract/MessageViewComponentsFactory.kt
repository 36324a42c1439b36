package ru.gardetra.sbis.design.message_view.contract

import android.content.Context
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapper
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика модулей карточки сообщения (MessageView).
 */
interface MessageViewComponentsFactory : Feature {

    /**
     * Создать пул view для отображения сообщений.
     *
     * @param context контекст с темой, в которой создаются view.
     * @param mediaPlayer проигрыватель медиа-вложений.
     */
    fun createMessageViewPool(context: Context, mediaPlayer: MediaPlayer? = null): MessageViewPool

    /**
     * Создать преобразователь моделей сообщений в данные для отображения.
     *
     * @param context контекст.
     * @param isChannel признак сообщений канала.
     * @param optimize признак оптимизированного преобразования.
     */
    fun createMessageViewDataMapper(
        context: Context,
        isChannel: Boolean = false,
        optimize: Boolean = false
    ): MessageViewDataMapper
}
