package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.ui.MessageView

/**
 * Адаптер списка сообщений переписки (и CRM-диалога): каждое сообщение показывает [MessageView].
 */
internal class ConversationMessageListAdapter : RecyclerView.Adapter<ConversationMessageListAdapter.Holder>() {

    private var messages: List<MessageViewData> = emptyList()

    /** Показать сообщения [messages]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: List<MessageViewData>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MessageView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.view.setViewData(messages[position])
    }

    /** Ячейка сообщения. */
    class Holder(val view: MessageView) : RecyclerView.ViewHolder(view)
}
