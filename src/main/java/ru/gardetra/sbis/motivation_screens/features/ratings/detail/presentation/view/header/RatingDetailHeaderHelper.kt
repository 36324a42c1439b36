/*
 * Creates view holders for the header row, which carries no data, so binding does nothing.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.header

import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsHeaderCellBinding

internal class RatingDetailHeaderHelper(
    private val bindingProvider: () -> MotivationRatingDetailsHeaderCellBinding
) : ViewHolderHelper<Unit, RatingDetailHeaderViewHolder> {

    override fun bindToViewHolder(data: Unit, viewHolder: RatingDetailHeaderViewHolder) = Unit

    override fun createViewHolder(parentView: ViewGroup): RatingDetailHeaderViewHolder {
        // parentView is ignored here because the provider builds the binding, so the provider
        // decides how the layout is inflated and attached.
        return RatingDetailHeaderViewHolder(bindingProvider())
    }
}
