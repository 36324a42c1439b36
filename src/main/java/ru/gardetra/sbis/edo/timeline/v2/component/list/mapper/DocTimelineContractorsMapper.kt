/*
 * Turns each business-model contractor into one timeline list item, pairing its UI model with a
 * shared background.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.mapper

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.contractor.DocTimelineContractorItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.contractor.DocTimelineContractorItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.mobile.docflow.generated.TlContractor

/**
 * Маппер из бизнес-модели данных информации о контрагентах в модели UI компонента
 */
internal class DocTimelineContractorsMapper {

    /**
     * Output keeps input order and size, one item per contractor; an empty list gives an empty
     * list, and every item gets the same textColor and itemBackground.
     */
    fun map(
        contractors: List<TlContractor>,
        textColor: TextColor,
        itemBackground: DocTimelineItemBackground
    ): List<DocTimelineContractorItem> =
        contractors.map {
            // The model takes the contractor's uuid, info built by getContractorInfo with
            // textColor, roaming operator and event date.
            DocTimelineContractorItem(
                DocTimelineContractorItemModel(
                    it.uuid,
                    it.getContractorInfo(textColor),
                    it.roamingOperator,
                    it.eventDate
                ),
                itemBackground
            )
        }
}
