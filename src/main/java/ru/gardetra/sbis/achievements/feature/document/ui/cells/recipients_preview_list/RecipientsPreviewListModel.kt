/*
 * Holds the already built list items for the horizontal preview of an achievement's first
 * recipients. Its areTheSame check matches any two models, whatever recipients they hold.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_preview_list

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель ячейки, предоставляющей возможность просмотра первых получателей достижения
 */
data class RecipientsPreviewListModel(
    val recipients: List<Item<*, out RecyclerView.ViewHolder>>
) : ComparableItem<RecipientsPreviewListModel> {
    override fun areTheSame(otherItem: RecipientsPreviewListModel) = true
}
