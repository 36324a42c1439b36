/*
 * Creates header holders by inflating the cell binding with the parent's context, and binds by
 * delegating to the holder's bind. Inflation is given no parent, so the root view gets no layout
 * params generated for the parent.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.header.cell

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingsListCellHeaderBinding
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.RatingHeader

internal class RatingHeaderViewHolderHelper : ViewHolderHelper<RatingHeader, RatingHeaderViewHolder> {

    override fun bindToViewHolder(data: RatingHeader, viewHolder: RatingHeaderViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): RatingHeaderViewHolder =
        RatingHeaderViewHolder(
            MotivationRatingsListCellHeaderBinding.inflate(
                LayoutInflater.from(parentView.context)
            ))
}
