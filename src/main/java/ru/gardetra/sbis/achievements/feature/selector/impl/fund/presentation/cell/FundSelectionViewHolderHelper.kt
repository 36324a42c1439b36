/*
 * Connects the list library's ViewHolderHelper contract to FundSelectionViewHolder.
 * createViewHolder inflates the fund cell binding with an inflater taken from the parent and
 * stretches the root to the parent's width. bindToViewHolder hands each model to the holder.
 * FundSelectionItem creates a new helper by default.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.cell

import android.view.ViewGroup

import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorItemFundBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.FundSelectionItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/**
 * Хелпер для понимания, как связать холдер и его отображаемые данные.
 *
 * @see ViewHolderHelper
 * @see FundSelectionViewHolder
 */
internal class FundSelectionViewHolderHelper : ViewHolderHelper<FundSelectionItemModel, FundSelectionViewHolder> {

    /** @SelfDocumented */
    override fun createViewHolder(parentView: ViewGroup): FundSelectionViewHolder = FundSelectionViewHolder(
        AchievementsSelectorItemFundBinding.inflate(parentView.createInflater()).matchParentWidth()
    )

    /** @SelfDocumented */
    override fun bindToViewHolder(data: FundSelectionItemModel, viewHolder: FundSelectionViewHolder) {
        // All view-filling logic lives in the holder's bind; this method only forwards the model.
        viewHolder.bind(data)
    }
}
