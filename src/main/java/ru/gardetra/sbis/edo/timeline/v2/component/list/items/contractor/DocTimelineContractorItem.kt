package ru.gardetra.sbis.edo.timeline.v2.component.list.items.contractor

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground

/**
 * Contractor row of the timeline. A new DocTimelineContractorItemView is built from the parent's
 * context and tagged with type "contractor".
 */
class DocTimelineContractorItem(
    model: DocTimelineContractorItemModel,
    itemBackground: DocTimelineItemBackground
) : DocTimelineItem<DocTimelineContractorItemModel, DocTimelineContractorItemView>(
    viewCreator = { DocTimelineContractorItemView(it.context) },
    model = model,
    type = "contractor",
    itemBackground = itemBackground
)
