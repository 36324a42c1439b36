package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.achievements.databinding.AchievementCellCommentAudioBinding

/** ViewHolder аудио дорожки в комментарии. */
internal class CommentAudioViewHolder(
    val binding: AchievementCellCommentAudioBinding
) : RecyclerView.ViewHolder(binding.root)
