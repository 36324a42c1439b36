/*
 * Connects CommentMedia.Video items to CommentVideoViewHolder. It inflates the video comment
 * layout and moves the item's view data into and out of the video message view.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementCellCommentVideoBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

internal class CommentVideoVHHelper : ViewHolderHelper<CommentMedia.Video, CommentVideoViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): CommentVideoViewHolder =
        CommentVideoViewHolder(
            binding = AchievementCellCommentVideoBinding.inflate(parentView.createInflater()).matchParentWidth()
        )

    /**
     * Clearing the view's data on recycle keeps a reused holder from showing the previous video
     * before it is bound again.
     */
    override fun recycleViewHolder(viewHolder: CommentVideoViewHolder) {
        viewHolder.binding.designVideoPlayerViewVideoMessageViewId.data = null
    }

    override fun bindToViewHolder(data: CommentMedia.Video, viewHolder: CommentVideoViewHolder) {
        viewHolder.binding.designVideoPlayerViewVideoMessageViewId.data = data.data
    }
}
