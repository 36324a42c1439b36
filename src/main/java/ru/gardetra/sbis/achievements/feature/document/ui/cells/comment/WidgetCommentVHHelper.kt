/*
 * Connects WidgetComment data to WidgetCommentViewHolder for the list: creation inflates the cell,
 * while binding and recycling go straight to the holder's own bind and recycle.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementCellWidgetCommentBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/** @see WidgetCommentViewHolder */
internal class WidgetCommentVHHelper : ViewHolderHelper<WidgetComment, WidgetCommentViewHolder> {
    override fun bindToViewHolder(data: WidgetComment, viewHolder: WidgetCommentViewHolder) {
        viewHolder.bind(data)
    }

    /**
     * The layout is inflated with the parent's inflater and passed through matchParentWidth before
     * being wrapped in the holder.
     */
    override fun createViewHolder(parentView: ViewGroup): WidgetCommentViewHolder =
        WidgetCommentViewHolder(
            AchievementCellWidgetCommentBinding.inflate(parentView.createInflater())
                .matchParentWidth()
        )

    /**
     * Recycling resets the holder's remembered model, so the next bind always reaches the player.
     */
    override fun recycleViewHolder(viewHolder: WidgetCommentViewHolder) {
        viewHolder.recycle()
    }
}
