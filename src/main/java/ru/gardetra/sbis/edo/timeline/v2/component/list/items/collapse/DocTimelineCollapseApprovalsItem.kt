package ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground

/**
 * Элемент списка ДО для разворота цепочки согласавания.
 *
 * @see [DocTimelineCollapseApprovalsItemView]
 * @see [DocTimelineCollapseApprovalsItemModel]
 */
internal class DocTimelineCollapseApprovalsItem(
    model: DocTimelineCollapseApprovalsItemModel,
    itemBackground: DocTimelineItemBackground
) : DocTimelineItem<DocTimelineCollapseApprovalsItemModel, DocTimelineCollapseApprovalsItemView>(
    factory = { DocTimelineCollapseApprovalsItemView(it.context) },
    model = model,
    itemId = "collapse_approvals",
    itemBackground = itemBackground
)
