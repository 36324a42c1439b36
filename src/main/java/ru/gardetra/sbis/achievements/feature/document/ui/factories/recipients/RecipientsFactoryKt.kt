/*
 * Maps recipients to preview cells that all share one layout for their name lines. The visibility
 * of the second and third lines is worked out once over the whole list, then copied into each
 * RecipientPreviewModel. Each cell gets the same clickAction.
 */
@file:JvmName("RecipientsFactoryKt")

package ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipient_preview.RecipientPreviewModel
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipient_preview.RecipientPreviewVHHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal fun mapRecipientsToPreviewModels(
    recipients: List<Recipient>,
    clickAction: () -> Unit
): List<Item<out Any, out RecyclerView.ViewHolder>> {
    // If any one recipient has a non-empty second line, every cell shows that line. For example,
    // with three recipients where only one has a second line, all three get secondLineIsVisible
    // true. An empty list leaves both flags false.
    val isNeedSecondLine = recipients.any { it.secondLinePreviewName.isNotEmpty() }
    val isNeedThirdLine = recipients.any { it.thirdLinePreviewName.isNotEmpty() }

    return recipients.map { recipient ->
        val model = with(recipient) {
            RecipientPreviewModel(
                uuid = uuid,
                photoData = photoData,
                firstLineName = firstLinePreviewName,
                secondLineName = secondLinePreviewName,
                thirdLineName = thirdLinePreviewName,
                secondLineIsVisible = isNeedSecondLine,
                thirdLineNameIsVisible = isNeedThirdLine
            )
        }
        // The model serves both as the displayed data and as the comparable.
        Item(
            data = model,
            viewHolderHelper = RecipientPreviewVHHelper(),
            comparable = model,
            options = Options(clickAction = clickAction),
        )
    }
}
