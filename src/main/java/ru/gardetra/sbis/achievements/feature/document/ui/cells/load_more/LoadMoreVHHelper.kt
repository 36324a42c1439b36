/*
 * Creates and binds view holders for the load-more cell, inflating its layout from the parent
 * view's inflater and passing all binding on to LoadMoreViewHolder.bind.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.load_more

import android.view.ViewGroup

import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientsLoadMoreBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

internal class LoadMoreVHHelper : ViewHolderHelper<LoadMoreModel, LoadMoreViewHolder> {

    override fun bindToViewHolder(data: LoadMoreModel, viewHolder: LoadMoreViewHolder) {
        viewHolder.bind(data)
    }

    /**
     * The inflated binding goes through matchParentWidth() before it is wrapped; the recipient
     * preview helper leaves out this step.
     */
    override fun createViewHolder(parentView: ViewGroup): LoadMoreViewHolder {
        return LoadMoreViewHolder(
            binding = AchievementCellRecipientsLoadMoreBinding.inflate(parentView.createInflater())
                .matchParentWidth()
        )
    }

}
