/*
 * Creates, binds and recycles view holders for an audio item inside a comment. Each holder gets a
 * newly inflated audio binding, binding passes the audio data to the player view, and recycling
 * calls the player's recycle before the holder is reused.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import android.view.ViewGroup

import ru.gardetra.sbis.achievements.databinding.AchievementCellCommentAudioBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/** Помощник для ViewHolder-а аудио дорожки в комментарии. */
internal class CommentAudioVHHelper : ViewHolderHelper<CommentMedia.Audio, CommentAudioViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): CommentAudioViewHolder {
        // The binding is inflated without attaching to parentView, and its width is then adjusted
        // through matchParentWidth.
        val binding = AchievementCellCommentAudioBinding.inflate(parentView.createInflater())
        return CommentAudioViewHolder(binding.matchParentWidth())
    }

    override fun bindToViewHolder(data: CommentMedia.Audio, viewHolder: CommentAudioViewHolder) {
        viewHolder.binding.achievementCommentAudioPlayer.data = data.data
    }

    override fun recycleViewHolder(viewHolder: CommentAudioViewHolder) {
        // The player is recycled whenever its holder goes back to the pool, before it may be bound
        // to other audio.
        viewHolder.binding.achievementCommentAudioPlayer.recycle()
    }
}
