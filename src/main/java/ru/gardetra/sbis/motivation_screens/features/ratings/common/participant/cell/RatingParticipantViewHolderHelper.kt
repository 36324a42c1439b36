/*
 * Tells the list framework how to create and fill the participant cell. Creation inflates the cell
 * binding and wraps it in a RatingParticipantViewHolder, and binding forwards the model to that
 * holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.common.participant.cell

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.databinding.MotivationRatingsCellParticipantBinding
import ru.gardetra.sbis.motivation_screens.features.ratings.common.participant.RatingParticipant

/**
 * Хэлпер для создания и привязки ViewHolder'а ячейки рейтинга.
 */
internal class RatingParticipantViewHolderHelper : ViewHolderHelper<RatingParticipant, RatingParticipantViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): RatingParticipantViewHolder {
        return RatingParticipantViewHolder(
            MotivationRatingsCellParticipantBinding.inflate(LayoutInflater.from(parentView.context))
        )
    }

    override fun bindToViewHolder(data: RatingParticipant, viewHolder: RatingParticipantViewHolder) {
        viewHolder.bind(data)
    }
}
