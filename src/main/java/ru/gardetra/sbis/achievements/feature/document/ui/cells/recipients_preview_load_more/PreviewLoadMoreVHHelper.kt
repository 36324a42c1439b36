/*
 * Creates and binds the preview cell that labels how many recipients are hidden. It pairs a
 * LoadMoreModel with PreviewLoadMoreViewHolder and forwards each bind to the holder.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_preview_load_more

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientsPreviewLoadMoreBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.achievements.feature.document.ui.cells.load_more.LoadMoreModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/** Фабрика хелпер создания вью холдеров [PreviewLoadMoreViewHolder]. */
class PreviewLoadMoreVHHelper : ViewHolderHelper<LoadMoreModel, PreviewLoadMoreViewHolder> {
    override fun createViewHolder(parentView: ViewGroup): PreviewLoadMoreViewHolder {
        // Unlike RecipientsPreviewListVHHelper, this helper applies no matchParentWidth. The cell
        // keeps the sizing it gets from inflation without a parent.
        val binding = AchievementCellRecipientsPreviewLoadMoreBinding.inflate(
            parentView.createInflater()
        )
        return PreviewLoadMoreViewHolder(binding)
    }

    override fun bindToViewHolder(data: LoadMoreModel, viewHolder: PreviewLoadMoreViewHolder) {
        viewHolder.bind(data)
    }
}
