/*
 * Turns one traffic police fine card into a list holding a single section with a single item for
 * display. toSections calls the private extension toPenaltyInfoModel, which copies the card's
 * fields into a PenaltyInfoModel and pairs it with the shared view holder helper. A DeptDiscount
 * is built only when discountPrice is non-null, so a missing price leaves discount null even if
 * discountInfo is set. The card's descr becomes articleTitle and its title becomes articleName.
 */
package ru.gardetra.sbis.penalty.impl.widget.extensions.info.view

import android.graphics.Rect

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.penalty.impl.widget.extensions.info.model.DeptDiscount
import ru.gardetra.sbis.penalty.impl.widget.extensions.info.model.PenaltyInfoModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.info.view.list.PenaltyInfoItemViewHolderHelper
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

/**
 * Маппер для преобразования информации о задолженности в секцию для списка.
 */
class PenaltyInfoExtensionSectionMapper {

    /**
     * Вспомогательный процессор для [PenaltyInfoItemViewHolderHelper].
     */
    private val viewHolderHelper: PenaltyInfoItemViewHolderHelper by lazy {
        // Created once per mapper on first use, and the same instance is attached to every item
        // this mapper builds.
        PenaltyInfoItemViewHolderHelper()
    }

    /**
     * Преобразовать информацию о задолженности в секцию для списка.
     *
     * @param uiState информация о задолженности для преобразования.
     */
    fun toSections(uiState: TrafficPoliceFineCard): List<Section> {
        // Always a one-element list, since toPenaltyInfoModel wraps exactly one model.
        val items = uiState.toPenaltyInfoModel()

        // Each call yields exactly one section, shown as a single card without dividers or top
        // margin.
        return listOf(
            Section(
                items,
                Options(
                    hasDividers = false,
                    cardOption = SingleCard(
                        Rect(0, 0, 0, 4),
                        false,
                        true
                    ),
                    hasTopMargin = false
                )
            )
        )
    }

    /**
     * Преобразовать информацию о задолженности в список данных для отображения.
     */
    private fun TrafficPoliceFineCard.toPenaltyInfoModel(): List<Item<PenaltyInfoModel, PenaltyInfoItemViewHolderHelper.PenaltyInfoItemViewHolder>> =
        listOf(
            Item(
                PenaltyInfoModel(
                    id = rpDocument.doc.uuid,
                    amount = fullPrice,
                    discount = discountPrice?.let { DeptDiscount(it, discountInfo) },
                    isPaid = isPaid,
                    articleTitle = descr,
                    articleName = title
                ),
                viewHolderHelper
            )
        )
}
