package ru.gardetra.sbis.edo.timeline.v2.component.list.items.message

import ru.gardetra.sbis.design.message_view.ui.MessageView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/** Item сообщения в чате. */
internal class DocTimelineMessageItem(val model: DocTimelineMessageItemModel, itemBackground: DocTimelineItemBackground)
    : Item<DocTimelineMessageItemModel, DocTimelineMessageItemViewHolder>(
        model,
        DocTimelineMessageItemViewHolderHelper(model.messageViewPool, itemBackground) { MessageView(it.context)},
        options = Options(isSavedLayoutParams = true, customBackground = itemBackground.customBackground, isTransparentBackground = true)
    )
