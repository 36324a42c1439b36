/*
 * Draws the load-more cell as either a title with the number of remaining entries or a progress
 * indicator, and never shows both at once.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.load_more

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientsLoadMoreBinding

internal class LoadMoreViewHolder(
    private val binding: AchievementCellRecipientsLoadMoreBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: LoadMoreModel) {
        // The title text is set even when it is about to be hidden, so it is already filled in
        // when a later bind with showLoad false shows it.
        binding.achievementCellLoadMoreTitle.text =
            binding.root.context.getString(
                R.string.achievements_load_more,
                model.moreCount
            )
        // Each branch sets both views because a recycled holder may still have the visibility from
        // its previous bind.
        if (model.showLoad) {
            binding.achievementCellLoadMoreTitle.visibility = View.GONE
            binding.achievementCellLoadMoreProgress.visibility = View.VISIBLE
        } else {
            binding.achievementCellLoadMoreTitle.visibility = View.VISIBLE
            binding.achievementCellLoadMoreProgress.visibility = View.GONE
        }
    }

}
