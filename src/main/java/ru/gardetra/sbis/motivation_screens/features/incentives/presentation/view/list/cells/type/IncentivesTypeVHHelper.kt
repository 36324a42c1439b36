/*
 * Creates type-row view holders and fills them from IncentivesTypeModel, leaving the text
 * assignment to the holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.type

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationIncentivesCellTypeBinding

class IncentivesTypeVHHelper : ViewHolderHelper<IncentivesTypeModel, IncentivesTypeViewHolder> {

    /**
     * The parent supplies only the context; the binding is inflated without being attached to the
     * parent.
     */
    override fun createViewHolder(parentView: ViewGroup): IncentivesTypeViewHolder =
        IncentivesTypeViewHolder(MotivationIncentivesCellTypeBinding.inflate(LayoutInflater.from(parentView.context)))

    override fun bindToViewHolder(
        data: IncentivesTypeModel,
        viewHolder: IncentivesTypeViewHolder,
    ) = viewHolder.bind(data)
}
