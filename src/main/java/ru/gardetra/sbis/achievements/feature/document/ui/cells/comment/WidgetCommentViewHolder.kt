/*
 * Shows a comment body in a widget player cell and avoids redundant reloads. It remembers the last
 * bound model and replaces the player source only when the new model's content differs. Recycle
 * clears both the player and that memory.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementCellWidgetCommentBinding
import ru.gardetra.sbis.widget_player.api.WidgetSource

/**
 * Показывает комментарий через виджет-плеер.
 *
 * @see WidgetComment
 * @see WidgetCommentVHHelper
 */
internal class WidgetCommentViewHolder(
    private val binding: AchievementCellWidgetCommentBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private var boundModel: WidgetComment? = null

    fun bind(model: WidgetComment) {
        val previousModel = boundModel
        // When hasTheSameContent reports a match, the early return leaves the player's current
        // source untouched.
        if (previousModel != null && previousModel.hasTheSameContent(model)) {
            return
        }

        binding.run {
            achievementCellCommentWidgetPlayer.setWidgetSource(WidgetSource.Body(model.body))
        }
        boundModel = model
    }

    fun recycle() {
        binding.run {
            // A null body empties the player, so a reused holder shows nothing stale.
            achievementCellCommentWidgetPlayer.setWidgetSource(WidgetSource.Body(body = null))
        }
        boundModel = null
    }
}
