package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.cell

import android.view.ViewGroup

import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorItemPivTypeBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.PivTypeSelectionItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/**
 * Обработчик создания view-holder для ячейки с названием типа показателей.
 *
 * @see [PivTypeSelectionViewHolder]
 * @see [PivTypeSelectionItem]
 * @see [PivTypeSelectionItemModel]
 */
internal class PivTypeSelectionViewHolderHelper :
    ViewHolderHelper<PivTypeSelectionItemModel, PivTypeSelectionViewHolder> {
    /** @SelfDocumented */
    override fun bindToViewHolder(
        data: PivTypeSelectionItemModel,
        viewHolder: PivTypeSelectionViewHolder
    ) = viewHolder.bind(data)

    /** @SelfDocumented */
    override fun createViewHolder(parentView: ViewGroup): PivTypeSelectionViewHolder =
        AchievementsSelectorItemPivTypeBinding.inflate(parentView.createInflater())
            .matchParentWidth()
            .let(::PivTypeSelectionViewHolder)
}
