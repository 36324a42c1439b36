package ru.gardetra.sbis.communicator.sbis_conversation.adapters.utils

import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.communicator.base.conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageViewHolder
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationViewPool
import ru.gardetra.sbis.communicator.sbis_conversation.video_message.VideoMessageViewHolder

/**
 * Утилита, создающая ViewHoldler для ячеек сообщений.  Для создания используется пул вьюх
 *
 */
object MessageHolderUtils {

    /**
     * Создание View для ячейки-облачка входящего\исходящего сообщения.
     *
     * @param pool   пул вьюх.
     * @param viewType тип вьюхи.
     * @return вью ячейки сообщения
     */
    private fun createCloudView(pool: ConversationViewPool, viewType: Int): View {
        val cloudView: View
        cloudView = when (viewType) {
            // View types 2 and 5 get the incoming cloud. Every other type, including 3, gets the
            // outgoing one.
            2, 5 -> pool.incomeCloudView
            else -> pool.outcomeCloudView
        }
        cloudView.id = R.id.communicator_message_cloud
        // Full list width, with height set by the message content.
        cloudView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        return cloudView
    }

    /**
     * Создание View для ячейки-облачка входящего/исходящего видеосообщения.
     *
     * @param pool   пул вьюх.
     * @param viewType тип вьюхи.
     * @return вью ячейки сообщения
     */
    private fun createVideoMessageContentView(pool: ConversationViewPool, viewType: Int): View {
        val videoMessageView: View = when (viewType) {
            // Only type 6 gets the incoming video cloud. Type 7 and any other type get the
            // outgoing one.
            6 -> pool.incomeVideoMessageCloudView
            else -> pool.outcomeVideoMessageCloudView
        }
        videoMessageView.id = R.id.communicator_video_message_cloud
        videoMessageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return videoMessageView
    }

    /**
     * Создание логики cell.
     *
     * @param listener    обработчик колбэков от фрагмента.
     * @param pool      пул вьюх.
     * @param viewType  тип создаваемой вьюхи.
     * @param selectable флаг, разрешающий элементу списка отметку
     * @return cell-облачко.
     */
    fun createMessageViewHolder(listener: MessageActionsListener,
                                pool: ConversationViewPool,
                                viewType: Int,
                                selectable: Boolean): MessageViewHolder {
        // The pool is queried before the type is checked, so an unsupported type still reads a
        // view from the pool before the exception.
        val messageView = createCloudView(pool, viewType)
        // Only cloud types 2, 3 and 5 are accepted. Video types 6 and 7 must go through
        // createVideoMessageViewHolder.
        if (viewType == 2
            || viewType == 3
            || viewType == 5) {
            return MessageViewHolder(messageView, listener, pool).also {
                it.selectable = selectable
            }
        } else {
            // This throws a plain Exception, so a caller must catch Exception itself to handle an
            // unsupported type.
            throw Exception("createMessageViewHolder: $viewType - неподдерживаемый тип для создания холдера ячейки-облачка")
        }
    }

    /**
     * Создание логики cell.
     *
     * @param listener    обработчик колбэков от фрагмента
     * @param pool      пул вьюх
     * @param viewType  тип создаваемой вьюхи
     * @param selectable флаг, разрешающий элементу списка отметку
     * @return cell-облачко
     */
    fun createVideoMessageViewHolder(
        listener: MessageActionsListener,
        pool: ConversationViewPool,
        viewType: Int,
        selectable: Boolean
    ): VideoMessageViewHolder {
        val videoMessageView = createVideoMessageContentView(pool, viewType)
        // Types 6 and 7 are accepted. The view was already taken from the pool above, even for a
        // rejected type.
        if (viewType == 6 || viewType == 7) {
            return VideoMessageViewHolder(videoMessageView, listener).also {
                it.selectable = selectable
            }
        } else {
            throw Exception("createMessageViewHolder: $viewType - неподдерживаемый тип для создания холдера видеосообщения")
        }
    }
}
