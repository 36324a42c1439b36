/*
 * Turns a traffic fine card into exactly one list section that holds one item. The section is
 * drawn as a single card with insets of 4 at the top and bottom (Rect(0, 4, 0, 4)). The item pairs
 * a model copied from the card with a shared view holder helper that carries both click callbacks.
 */
package ru.gardetra.sbis.penalty.impl.widget.extensions.dop_info.view

import android.graphics.Rect
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.penalty.impl.widget.extensions.dop_info.model.PenaltyDopInfoModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.dop_info.view.list.PenaltyDopInfoItemViewHolderHelper
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

internal class PenaltyDopInfoExtensionSectionMapper(
    private val onImageClick: (String) -> Unit,
    private val onCopyUinClick: (String) -> Unit
) {

    /**
     * This helper is created once per mapper and reused for every item, so every rebuilt section
     * shares the same callbacks.
     */
    private val viewHolderHelper by lazy {
        PenaltyDopInfoItemViewHolderHelper(onImageClick, onCopyUinClick)
    }

    /**
     * The id comes from the card's nested document uuid, and the card's number becomes the model's
     * uin. The returned list always has one element.
     */
    private fun TrafficPoliceFineCard.toPenaltyInfoModel(): List<Item<PenaltyDopInfoModel, PenaltyDopInfoItemViewHolderHelper.PenaltyDopInfoItemViewHolder>> {
        val item = Item(
            PenaltyDopInfoModel(this.rpDocument.doc.uuid, this.dateTime, this.number, this.transport, this.address, this.attachedImages),
            viewHolderHelper
        )
        val list = listOf(item)
        return list
    }

    /**
     * One section of a single card.
     */
    fun toSections(uiState: TrafficPoliceFineCard) =
        listOf(
            Section(
                items = uiState.toPenaltyInfoModel(),
                options = Options(
                    cardOption = SingleCard(Rect(0, 4, 0, 4))
                )
            )
        )
}
