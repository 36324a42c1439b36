package ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground

/**
 * Элемент списка ДО для разворота перенаправления.
 *
 * @see [DocTimelineCollapseReassignmentsItemView]
 * @see [DocTimelineCollapseReassignmentsItemModel]
 */
internal class DocTimelineCollapseReassignmentsItem(
    model: DocTimelineCollapseReassignmentsItemModel,
    itemBackground: DocTimelineItemBackground
) : DocTimelineItem<DocTimelineCollapseReassignmentsItemModel, DocTimelineCollapseReassignmentsItemView>(
    viewFactory = { DocTimelineCollapseReassignmentsItemView(it.context) },
    model = model,
    viewHolderType = "collapse_reassignments",
    itemBackground = itemBackground
)
