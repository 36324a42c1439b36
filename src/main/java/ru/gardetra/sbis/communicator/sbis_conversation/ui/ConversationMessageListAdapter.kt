package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.cloud_view.CloudView
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.ui.MessageView

/**
 * Адаптер списка сообщений переписки (и CRM-диалога): каждое сообщение показывает [MessageView].
 */
internal class ConversationMessageListAdapter : RecyclerView.Adapter<ConversationMessageListAdapter.Holder>() {

    private var messages: List<MessageViewData> = emptyList()

    /** Обработчик долгого нажатия на сообщение в позиции списка; null - долгое нажатие не обрабатывается. */
    var onMessageLongClick: ((position: Int, view: MessageView) -> Unit)? = null

    /** Показать сообщения [messages]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: List<MessageViewData>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MessageView(parent.context)).apply { view.setOnLongClickListener(longClickListener) }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.view.setViewData(messages[position])
        // Текст облака сам принимает нажатия, поэтому долгое нажатие на содержимое облака слушается отдельно.
        (holder.view.getChildAt(0) as? CloudView)?.setContentLongClickListener(holder.longClickListener)
    }

    /** Ячейка сообщения. */
    inner class Holder(val view: MessageView) : RecyclerView.ViewHolder(view) {

        /** Долгое нажатие на сообщение передаётся в [onMessageLongClick]. */
        val longClickListener = View.OnLongClickListener {
            val listener = onMessageLongClick ?: return@OnLongClickListener false
            listener(bindingAdapterPosition, view)
            true
        }
    }
}
