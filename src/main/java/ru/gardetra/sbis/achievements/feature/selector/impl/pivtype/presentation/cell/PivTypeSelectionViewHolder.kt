/*
 * Shows one row of the indicator-type selector: the type name with its search highlights, and a
 * round icon loaded from a URL. The icon gets its circle-badge setup once, when the holder is
 * built. Each `bind` call then sets the name, loads the icon and hides it when the URL is null or
 * empty.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.cell

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorItemPivTypeBinding
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.PivTypeSelectionItemModel
import ru.gardetra.sbis.achievements.feature.utils.setTextWithHighlights
import ru.gardetra.sbis.design.utils.setImageUrl
import ru.gardetra.sbis.motivation_common.badges.configureAsCircleBadgeView

/**
 * View-holder ячейки с названием типа показателей.
 *
 * @see [PivTypeSelectionItemModel]
 * @see [PivTypeSelectionItem]
 * @see [PivTypeSelectionViewHolderHelper]
 */
internal class PivTypeSelectionViewHolder(
    private val binding: AchievementsSelectorItemPivTypeBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * An init block runs once per holder, so the badge styling is not repeated each time
     * RecyclerView rebinds a recycled holder.
     */
    init {
        binding.achievementsSelectorListIcon.configureAsCircleBadgeView()
    }

    /** @SelfDocumented */
    fun bind(model: PivTypeSelectionItemModel) {
        with(binding) {
            achievementsSelectorItemName.setTextWithHighlights(model.name, model.nameHighlights)
            achievementsSelectorListIcon.setImageUrl(model.iconUrl)
            // Visibility is set on every bind, both ways, because a recycled holder keeps whatever
            // state the previous row left on it.
            achievementsSelectorListIcon.isVisible = !model.iconUrl.isNullOrEmpty()
        }
    }
}
