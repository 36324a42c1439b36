/*
 * Holds the inflated button layout. Each bind sets the title from a ButtonModel and routes clicks
 * to the shared EventHandler with that model's event.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.button

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.motivation_screens.databinding.MotivationAchievementsButtonBinding
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.EventHandler

internal class ButtonViewHolder(private val binding: MotivationAchievementsButtonBinding, private val eventHandler: EventHandler
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ButtonModel) {
        with(binding) {
            motivationAchievementsButton.setTitle(model.title)
            // The listener is replaced on every bind, so a recycled holder sends the event of the
            // model it currently shows.
            motivationAchievementsButton.setOnClickListener {
                eventHandler.handleEvent(model.event)
            }
        }
    }
}
