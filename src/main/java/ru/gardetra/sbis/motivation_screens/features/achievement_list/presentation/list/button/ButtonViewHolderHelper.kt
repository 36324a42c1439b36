/*
 * Connects the list to the button row. createViewHolder inflates the button layout and gives each
 * new holder this helper's single EventHandler. bindToViewHolder then fills that holder with a
 * ButtonModel through its bind.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.button

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationAchievementsButtonBinding
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.EventHandler

internal class ButtonViewHolderHelper(private val eventHandler: EventHandler
) : ViewHolderHelper<ButtonModel, ButtonViewHolder> {
    override fun bindToViewHolder(data: ButtonModel, viewHolder: ButtonViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): ButtonViewHolder {
        // The layout is inflated without the parent, so its root view gets no layout params from
        // parentView.
        val binding = MotivationAchievementsButtonBinding.inflate(LayoutInflater.from(parentView.context))
        return ButtonViewHolder(binding, eventHandler)
    }
}
