package ru.gardetra.sbis.edo.timeline.v2.component.list.items.state

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground

/**
 * Элемент таймлайна (основная часть).
 */
internal class DocTimelineStateEndItem(
    model: DocTimelineStateItemModel,
    private val isDetailsScreen: Boolean,
    itemBackground: DocTimelineItemBackground
) : DocTimelineItem<DocTimelineStateItemModel, DocTimelineStateEndItemView>(
    viewFactory = { parent ->
        DocTimelineStateEndItemView(
            parent.context, isDetailsScreen, itemBackground.customBackground
        )
    }, model = model, viewHolderType = "state_end", itemBackground = itemBackground
)
