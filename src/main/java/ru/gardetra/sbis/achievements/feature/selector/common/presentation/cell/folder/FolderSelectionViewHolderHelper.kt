/*
 * Connects the folder row to the list library's ViewHolderHelper contract. createViewHolder
 * inflates the folder layout and wraps it in a FolderSelectionViewHolder. bindToViewHolder then
 * passes each Folder model to that holder's bind. The helper keeps no state, so one instance can
 * serve any number of holders.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.folder

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorItemFolderBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/** Хелпер для работы с [FolderSelectionViewHolder]. */
internal class FolderSelectionViewHolderHelper : ViewHolderHelper<PivSelectionItemModel.Folder, FolderSelectionViewHolder> {
    /**
     * The binding is inflated with no parent, so matchParentWidth is applied afterwards. It
     * returns the binding itself, which the holder's constructor needs.
     */
    override fun createViewHolder(parentView: ViewGroup) = FolderSelectionViewHolder(
            AchievementsSelectorItemFolderBinding.inflate(parentView.createInflater())
                .matchParentWidth()
    )

    override fun bindToViewHolder(data: PivSelectionItemModel.Folder, viewHolder: FolderSelectionViewHolder) {
        viewHolder.bind(data)
    }
}
