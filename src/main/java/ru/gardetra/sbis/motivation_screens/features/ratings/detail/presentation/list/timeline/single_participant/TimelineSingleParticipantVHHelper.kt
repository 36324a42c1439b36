/*
 * Creates the single-participant timeline row from a generated view binding and hands each model
 * to the holder. The holder keeps the binding, so bind reaches every view directly without looking
 * views up.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.single_participant

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsCellTimelineSingleParticipantBinding

/**
 * @see TimelineSingleParticipantViewHolder
 */
internal class TimelineSingleParticipantVHHelper :
    ViewHolderHelper<TimelineSingleParticipantModel, TimelineSingleParticipantViewHolder> {

    override fun createViewHolder(
        parentView: ViewGroup
    ): TimelineSingleParticipantViewHolder {
        // The parent's context is used so the inflated row takes on the parent's theme.
        val inflater = LayoutInflater.from(parentView.context)
        // Inflated against the parent without attaching, so layout_* attributes on the root
        // are applied instead of RecyclerView's default layout params.
        val binding = MotivationRatingDetailsCellTimelineSingleParticipantBinding.inflate(inflater, parentView, false)
        return TimelineSingleParticipantViewHolder(binding)
    }

    override fun bindToViewHolder(
        data: TimelineSingleParticipantModel,
        viewHolder: TimelineSingleParticipantViewHolder
    ) {
        // The whole model is passed at once. bind sets every view in the row, so nothing from a
        // previous model stays on a reused row.
        viewHolder.bind(timeSingleParticipantObject = data)
    }
}
