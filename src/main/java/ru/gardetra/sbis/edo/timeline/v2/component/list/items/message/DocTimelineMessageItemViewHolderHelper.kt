/*
 * Creates and binds the holders for timeline message items, each wrapping a MessageView.
 * createViewHolder builds the view through the supplied factory and attaches the shared pool to
 * it. On each bind, bindToViewHolder hands the model to the holder together with the background
 * fixed for this helper.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.message

import android.view.ViewGroup
import ru.gardetra.sbis.design.message_view.ui.MessageView
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Вспомогательный класс для инициализации [DocTimelineMessageItemViewHolder]
 *
 * @param messageViewPool используемый пул для MessageView
 * @param itemBackground фон элемента таймлайна
 * @param viewFactory фабрика для создания MessageView
 * @see ViewHolderHelper
 */
internal class DocTimelineMessageItemViewHolderHelper(
    private val messageViewPool: MessageViewPool,
    private val itemBackground: DocTimelineItemBackground,
    val viewFactory: (parent: ViewGroup) -> MessageView
) : ViewHolderHelper<DocTimelineMessageItemModel, DocTimelineMessageItemViewHolder> {

    /**
     * The key is the runtime class of the factory object, not the instance, so helpers share a
     * holder type whenever their factories share a class.
     */
    override val viewHolderType: Any
        get() = viewFactory::class

    override fun bindToViewHolder(data: DocTimelineMessageItemModel, viewHolder: DocTimelineMessageItemViewHolder) {
        viewHolder.bind(data, itemBackground)
    }

    override fun createViewHolder(parentView: ViewGroup): DocTimelineMessageItemViewHolder {
        val messageView = viewFactory.invoke(parentView)
        messageView.messageViewPool = messageViewPool
        return DocTimelineMessageItemViewHolder(messageView)
    }
}
