/*
 * A holder for a video attachment cell that sets the recognized-text elevation from the theme
 * attribute once, when the holder is created.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementCellCommentVideoBinding
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisDimen

internal class CommentVideoViewHolder(
    val binding: AchievementCellCommentVideoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.designVideoPlayerViewVideoMessageViewId.recognizeElevation =
            SbisDimen.Attr(R.attr.elevation_s)
    }
}
