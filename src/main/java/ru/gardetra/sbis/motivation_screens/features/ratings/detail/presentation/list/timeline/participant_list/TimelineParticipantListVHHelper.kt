/*
 * Connects the list framework to the participant-list cell: it inflates the cell's binding into a
 * new view holder and, on every bind, passes the model to that holder.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.participant_list

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsCellTimelineParticipantsListBinding

internal class TimelineParticipantListVHHelper :
    ViewHolderHelper<TimelineParticipantListModel, TimelineParticipantListViewHolder> {
    /**
     * Each bind goes through the holder's bind, so a recycled holder has every field rewritten
     * from the new model.
     */
    override fun bindToViewHolder(data: TimelineParticipantListModel, viewHolder: TimelineParticipantListViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): TimelineParticipantListViewHolder {
        // Inflated against the parent without attaching, so the root's layout params are
        // resolved against the list.
        val binding = MotivationRatingDetailsCellTimelineParticipantsListBinding.inflate(
            LayoutInflater.from(parentView.context), parentView, false
        )

        // The holder keeps the binding so it can reach its views directly.
        return TimelineParticipantListViewHolder(binding)
    }
}
