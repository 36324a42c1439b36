package ru.gardetra.sbis.edo.timeline.v2.component.list.items.message

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground

/**
 * Разделитель между сообщениями в диалоге
 */
internal class DocTimelineMessagesDividerItem(itemBackground: DocTimelineItemBackground) :
    DocTimelineItem<Unit, DocTimelineMessagesDividerItemView>(
        viewFactory = { group -> DocTimelineMessagesDividerItemView(group.context) },
        model = Unit,
        viewHolderType = DocTimelineItem.MESSAGES_DIVIDER,
        itemBackground = itemBackground
    )
