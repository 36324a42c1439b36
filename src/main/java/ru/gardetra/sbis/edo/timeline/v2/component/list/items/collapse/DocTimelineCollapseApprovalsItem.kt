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
    viewFactory = { DocTimelineCollapseApprovalsItemView(it.context) },
    model = model,
    viewHolderType = "collapse_approvals",
    itemBackground = itemBackground
)
