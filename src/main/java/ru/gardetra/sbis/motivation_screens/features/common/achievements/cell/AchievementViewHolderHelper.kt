/*
 * Connects the list's item framework to the achievement cell: it creates a holder around an
 * inflated binding and forwards each model to that holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.common.achievements.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationAchievementsCellBinding

/**
 * Вспомогательный класс для холдера ячейки достижения
 */
class AchievementViewHolderHelper : ViewHolderHelper<AchievementModel, AchievementViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): AchievementViewHolder {
        // Only the parent's context is used; the view is not attached to parentView here.
        val binding = MotivationAchievementsCellBinding.inflate(LayoutInflater.from(parentView.context))
        return AchievementViewHolder(binding)
    }

    override fun bindToViewHolder(data: AchievementModel, viewHolder: AchievementViewHolder) {
        viewHolder.bind(data)
    }
}
