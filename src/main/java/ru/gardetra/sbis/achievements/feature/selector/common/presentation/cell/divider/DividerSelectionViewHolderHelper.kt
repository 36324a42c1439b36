/*
 * Links the list's Item machinery to DividerSelectionViewHolder: createViewHolder inflates the
 * divider layout into a new holder, and bindToViewHolder passes each divider model to that
 * holder's bind.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.divider

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorItemDividerBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/** Фабрика для [DividerSelectionViewHolder]. */
internal class DividerSelectionViewHolderHelper :
    ViewHolderHelper<PivSelectionItemModel.Divider, DividerSelectionViewHolder> {
    override fun bindToViewHolder(
        data: PivSelectionItemModel.Divider,
        viewHolder: DividerSelectionViewHolder
    ) = viewHolder.bind(data)

    /**
     * The one-argument inflate passes no parent, so the root gets no layout params from
     * parentView; matchParentWidth is applied to the binding before it is wrapped.
     */
    override fun createViewHolder(parentView: ViewGroup): DividerSelectionViewHolder {
        return DividerSelectionViewHolder(
            AchievementsSelectorItemDividerBinding.inflate(parentView.createInflater()).matchParentWidth()
        )
    }
}
