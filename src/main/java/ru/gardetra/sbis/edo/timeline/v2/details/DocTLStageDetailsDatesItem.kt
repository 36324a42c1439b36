package ru.gardetra.sbis.edo.timeline.v2.details

import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground

/**
 * Информация о сроках фазы.
 *
 * @param model информационная модель.
 *
 * @constructor создаёт экземпляр класса.
 */
internal class DocTLStageDetailsDatesItem(
        model: DocTLStageDetailsDatesItemModel,
        itemBackground: DocTimelineItemBackground
): DocTimelineItem<DocTLStageDetailsDatesItemModel, DocTlStageDetailsDatesItemView>(
        viewFactory = { viewGroup ->
            DocTlStageDetailsDatesItemView(viewGroup.context)
        },
        model = model,
        viewHolderType = "stage_details",
        itemBackground = itemBackground
)
