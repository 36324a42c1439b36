/*
 * Provides the RecyclerView adapter for the CRM chat, built on the shared conversation adapter.
 * Message and progress views are taken from a CRMConversationViewPool instead of being created
 * from the parent. Message rows get a CRMMessageViewHolder, and all of them share one listener
 * wrapper. Other view types fall back to the base adapter. Changes between MessageViewData lists
 * are diffed with MessageViewListDiffCallback.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.DiffUtil

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.BaseConversationAdapter
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationViewPool
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMMessageActionsListenerWrapper
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.utils.MessageViewListDiffCallback

/**
 * Адаптер для чата CRM.
 */
class CRMConversationAdapter(
        private val viewPool: CRMConversationViewPool,
        dateUpdater: ListDateViewUpdater
) : BaseConversationAdapter<CRMConversationMessage>(dateUpdater) {

    //region Configuration

    /** Обертка для слушателя событий сообщений. */
    val actionsListener = CRMMessageActionsListenerWrapper()

    override fun clear() {
        super.clear()
        // Besides the base cleanup, this also clears the listener wrapper that every message
        // holder created by this adapter shares, because the wrapper is a field that lives as long
        // as the adapter.
        actionsListener.clear()
    }

    //endregion

    //region Адаптер

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<CRMConversationMessage> =
            when (viewType) {
                // тип элемента сообщения
                2 -> CRMMessageViewHolder(viewPool.messageView, actionsListener)
                else -> super.onCreateViewHolder(parent, viewType)
            }

    override fun createProgressViewHolder(parent: ViewGroup) = AbstractViewHolder<CRMConversationMessage>(
            viewPool.progressView.apply {
                // The width fills the parent and the height wraps the content, so the pooled
                // progress view spans the list.
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            })

    override fun getMessagesDiffCallback(last: List<MessageViewData>, current: List<MessageViewData>): DiffUtil.Callback =
            MessageViewListDiffCallback(last, current)

    //endregion

}
