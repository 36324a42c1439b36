package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.cloud_view.CloudView
import ru.gardetra.sbis.design.cloud_view.utils.swipe.MessageSwipeToQuoteBehavior
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.ui.MessageView

/**
 * Адаптер списка сообщений переписки (и CRM-диалога): каждое сообщение показывает [MessageView]; облако сообщения,
 * которое [isQuotable], цитируется свайпом ([ConversationSwipeToQuoteCallback]).
 */
open class ConversationMessageListAdapter : RecyclerView.Adapter<ConversationMessageListAdapter.Holder>() {

    private var messages: List<MessageViewData> = emptyList()

    /** Обработчик долгого нажатия на сообщение в позиции списка; null - долгое нажатие не обрабатывается. */
    var onMessageLongClick: ((position: Int, view: MessageView) -> Unit)? = null

    /** Можно ли процитировать свайпом сообщение в позиции списка. */
    var isQuotable: (position: Int) -> Boolean = { false }

    /** Обработчик цитирования свайпом сообщения в позиции списка; null - цитирование не обрабатывается. */
    var onMessageQuotedBySwipe: ((position: Int) -> Unit)? = null

    /** Показать сообщения [messages]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: List<MessageViewData>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        ItemTouchHelper(ConversationSwipeToQuoteCallback()).attachToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MessageView(parent.context)).apply { view.setOnLongClickListener(longClickListener) }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.view.setViewData(messages[position])
        // Текст облака сам принимает нажатия, поэтому долгое нажатие на содержимое облака слушается отдельно.
        holder.cloud?.setContentLongClickListener(holder.longClickListener)
        holder.canBeQuoted = isQuotable(position)
        holder.swipeToQuoteListener = { onMessageQuotedBySwipe?.invoke(holder.bindingAdapterPosition) }
    }

    /** Ячейка сообщения; свайп для цитирования ведёт её облако, у сообщения без облака его нет. */
    inner class Holder(val view: MessageView) : RecyclerView.ViewHolder(view), MessageSwipeToQuoteBehavior {

        /** Облако сообщения; null - сообщение показано строкой текста. */
        val cloud: CloudView?
            get() = view.getChildAt(0) as? CloudView

        override var canBeQuoted: Boolean
            get() = cloud?.canBeQuoted == true
            set(value) {
                cloud?.canBeQuoted = value
            }

        override val movementFlags: Int
            get() = cloud?.movementFlags ?: 0

        override var swipeToQuoteListener: (() -> Unit)?
            get() = cloud?.swipeToQuoteListener
            set(value) {
                cloud?.swipeToQuoteListener = value
            }

        override fun draw(canvas: Canvas, dX: Float, isActive: Boolean): Boolean =
            cloud?.draw(canvas, dX, isActive) == true

        /** Долгое нажатие на сообщение передаётся в [onMessageLongClick]. */
        val longClickListener = View.OnLongClickListener {
            val listener = onMessageLongClick ?: return@OnLongClickListener false
            listener(bindingAdapterPosition, view)
            true
        }
    }
}
