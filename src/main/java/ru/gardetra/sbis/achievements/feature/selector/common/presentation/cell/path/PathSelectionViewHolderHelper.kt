/*
 * Connects the path row to the list library's ViewHolderHelper contract. createViewHolder inflates
 * the path layout into a PathSelectionViewHolder. bindToViewHolder forwards each Path model to
 * that holder's bind, which sets both text and styling.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.path

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorItemPathBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/** Хелпер для работы с [PathSelectionViewHolder]. */
internal class PathSelectionViewHolderHelper : ViewHolderHelper<PivSelectionItemModel.Path, PathSelectionViewHolder> {
    /**
     * The binding is inflated without a parent. matchParentWidth returns the same binding, which
     * becomes the holder's binding.
     */
    override fun createViewHolder(parentView: ViewGroup) = PathSelectionViewHolder(
            AchievementsSelectorItemPathBinding.inflate(parentView.createInflater())
                .matchParentWidth()
    )

    override fun bindToViewHolder(data: PivSelectionItemModel.Path, viewHolder: PathSelectionViewHolder) {
        viewHolder.bind(data)
    }
}
