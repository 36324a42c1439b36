package ru.gardetra.sbis.edo.timeline.v2.component.list.items.state

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground

/**
 * Элемент таймлайна (основная часть).
 */
internal class DocTimelineStateStartItem(
    val model: DocTimelineStateItemModel,
    itemBackground: DocTimelineItemBackground
) : DocTimelineItem<DocTimelineStateItemModel, DocTimelineStateStartItemView>(
    viewFactory = { parent -> DocTimelineStateStartItemView(parent.context, itemBackground.customBackground) },
    model = model,
    viewHolderType = "state_start",
    itemBackground = itemBackground
)
