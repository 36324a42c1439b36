package ru.gardetra.sbis.edo.timeline.v2.component.list.items.event

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground

/**
 * Header row of an event, placed before its contractor rows and tagged with type "event_header".
 */
class DocTimelineEventHeaderItem(
    model: DocTimelineEventHeaderItemModel,
    itemBackground: DocTimelineItemBackground
) : DocTimelineItem<DocTimelineEventHeaderItemModel, DocTimelineEventHeaderItemView>(
    viewCreator = { DocTimelineEventHeaderItemView(it.context) },
    model = model,
    type = "event_header",
    itemBackground = itemBackground
)
