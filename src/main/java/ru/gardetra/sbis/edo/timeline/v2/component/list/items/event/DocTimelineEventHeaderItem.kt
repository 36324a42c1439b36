/*
 * Wraps an event header model as a timeline list item with view-holder type "event_header",
 * building a DocTimelineEventHeaderItemView from the context of the factory argument and passing
 * the background through.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.event

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground

internal class DocTimelineEventHeaderItem(
    model: DocTimelineEventHeaderItemModel,
    itemBackground: DocTimelineItemBackground
) : DocTimelineItem<DocTimelineEventHeaderItemModel, DocTimelineEventHeaderItemView>(
    viewFactory = { DocTimelineEventHeaderItemView(it.context) },
    model = model,
    viewHolderType = "event_header",
    itemBackground = itemBackground
)
