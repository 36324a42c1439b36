/*
 * Wraps a contractor row model as a timeline list item with view-holder type "contractor",
 * building a DocTimelineContractorItemView from the context of the factory argument and passing
 * the background through.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.contractor

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground

internal class DocTimelineContractorItem(
    model: DocTimelineContractorItemModel,
    itemBackground: DocTimelineItemBackground
) : DocTimelineItem<DocTimelineContractorItemModel, DocTimelineContractorItemView>(
    viewFactory = { DocTimelineContractorItemView(it.context) },
    model = model,
    viewHolderType = "contractor",
    itemBackground = itemBackground
)
