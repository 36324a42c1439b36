package ru.gardetra.sbis.communicator.base_folders.list_section

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.folders.FoldersView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Помощник ViewHolder-а панели папок, которая стоит первой в списке.
 *
 * @param foldersViewHolderHelper помощник, подключающий панель к вью-модели папок.
 */
class CommunicatorBaseListViewFoldersHolderHelper(
    private val foldersViewHolderHelper: FoldersViewHolderHelper
) : ViewHolderHelper<Unit, CommunicatorBaseListViewFoldersHolderHelper.FoldersViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): FoldersViewHolder =
        FoldersViewHolder(FoldersView(parentView.context))

    override fun bindToViewHolder(data: Unit, viewHolder: FoldersViewHolder) {
        foldersViewHolderHelper.bindView(viewHolder.foldersView)
    }

    /** ViewHolder панели папок [foldersView]. */
    class FoldersViewHolder(val foldersView: FoldersView) : RecyclerView.ViewHolder(foldersView)
}
