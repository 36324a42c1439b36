/*
 * Builds the holders for the recipients preview cell. createViewHolder inflates the cell layout
 * through the parent's inflater and applies matchParentWidth before wrapping the binding.
 * bindToViewHolder passes each model to the holder's bind, which reloads the nested list.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_preview_list

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientsPreviewListBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/** Фабрика хелпер создания вью холдеров элементов [RecipientsPreviewListModel]. */
class RecipientsPreviewListVHHelper : ViewHolderHelper<RecipientsPreviewListModel, RecipientsPreviewListViewHolder> {
    override fun createViewHolder(parentView: ViewGroup): RecipientsPreviewListViewHolder {
        // The single-argument inflate does not attach the view to parentView. matchParentWidth is
        // applied to that binding, and the holder is built from the binding it returns.
        val binding = AchievementCellRecipientsPreviewListBinding.inflate(
            parentView.createInflater()
        ).matchParentWidth()
        return RecipientsPreviewListViewHolder(binding)
    }

    /**
     * No state is kept here, so one helper can bind any number of holders.
     */
    override fun bindToViewHolder(data: RecipientsPreviewListModel, viewHolder: RecipientsPreviewListViewHolder) {
        viewHolder.bind(data)
    }
}
