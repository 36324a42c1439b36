package ru.gardetra.sbis.communicator.sbis_conversation.utils

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.message_view.ui.MessageView

/**
 * Источник view ячеек сообщений переписки, создаваемых в контексте [context] (с его темой).
 */
internal class ConversationViewPool(private val context: Context) {

    /** Получить view сообщения на всю ширину списка. */
    fun getMessageView(): MessageView = MessageView(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
