/*
 * Creates value-row view holders and fills them from IncentivesValueModel, leaving all field and
 * visibility handling to the holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.value

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationIncentivesCellValueBinding

class IncentivesValueVHHelper : ViewHolderHelper<IncentivesValueModel, IncentivesValueViewHolder> {

    /**
     * The parent supplies only the context; the binding is inflated without being attached to the
     * parent.
     */
    override fun createViewHolder(parentView: ViewGroup): IncentivesValueViewHolder =
        IncentivesValueViewHolder(MotivationIncentivesCellValueBinding.inflate(LayoutInflater.from(parentView.context)))

    override fun bindToViewHolder(
        data: IncentivesValueModel,
        viewHolder: IncentivesValueViewHolder,
    ) = viewHolder.bind(data)
}
