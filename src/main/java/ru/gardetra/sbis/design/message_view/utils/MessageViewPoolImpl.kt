package ru.gardetra.sbis.design.message_view.utils

import android.content.Context
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_view.ui.MessageView

/**
 * Пул view сообщений, созданных в контексте [context]; [mediaPlayer] проигрывает медиа-вложения их сообщений.
 */
internal class MessageViewPoolImpl(
    private val context: Context,
    val mediaPlayer: MediaPlayer?
) : MessageViewPool {

    private val views = ArrayList<MessageView>(PREFETCH_COUNT)

    override fun prefetch() {
        while (views.size < PREFETCH_COUNT) {
            views.add(MessageView(context).also { it.messageViewPool = this })
        }
    }

    private companion object {
        /** Сколько view сообщений создаётся заранее: примерно экран переписки. */
        const val PREFETCH_COUNT = 10
    }
}
