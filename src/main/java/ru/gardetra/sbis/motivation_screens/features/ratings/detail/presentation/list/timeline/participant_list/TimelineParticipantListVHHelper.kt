package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.participant_list

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsCellTimelineParticipantsListBinding

internal class TimelineParticipantListVHHelper :
    ViewHolderHelper<TimelineParticipantListModel, TimelineParticipantListViewHolder> {
    override fun bindToViewHolder(data: TimelineParticipantListModel, viewHolder: TimelineParticipantListViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): TimelineParticipantListViewHolder {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // list; RecyclerView assigns default ones when attaching.
        val binding = MotivationRatingDetailsCellTimelineParticipantsListBinding.inflate(
            LayoutInflater.from(parentView.context)
        )

        return TimelineParticipantListViewHolder(binding)
    }
}
