/*
 * Connects Comment items to CommentViewHolder for the list: it inflates the comment layout, binds
 * on first show and on update, and clears the holder's input tracking when it is recycled.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementCellCommentBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/**
 * Helper комментария.
 */
internal class CommentVHHelper : ViewHolderHelper<Comment, CommentViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): CommentViewHolder =
        CommentViewHolder(
            binding = AchievementCellCommentBinding.inflate(parentView.createInflater()).matchParentWidth()
        )

    override fun recycleViewHolder(viewHolder: CommentViewHolder) {
        viewHolder.recycle()
    }

    override fun bindToViewHolder(data: Comment, viewHolder: CommentViewHolder) {
        viewHolder.bind(data)
    }

    /**
     * Updates reuse bind, so the holder's pending-input check can keep text the user is typing on
     * the same comment.
     */
    override fun update(data: Comment, viewHolder: CommentViewHolder) {
        viewHolder.bind(data)
    }
}
