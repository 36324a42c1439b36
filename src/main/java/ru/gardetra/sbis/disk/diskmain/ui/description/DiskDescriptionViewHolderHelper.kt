package ru.gardetra.sbis.disk.diskmain.ui.description

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * ViewHolderHelper для работы с элементом содержащим описание папки.
 *
 * @param viewProvider предоставляет view для [DiskDescriptionView]
 */
internal class DiskDescriptionViewHolderHelper(private val viewProvider: () -> View) :
    ViewHolderHelper<Unit, DiskDescriptionViewHolder> {

    /**
     * parentView is not used: the holder wraps whatever view viewProvider returns, not an inflated
     * one.
     */
    override fun createViewHolder(parentView: ViewGroup): DiskDescriptionViewHolder {
        return DiskDescriptionViewHolder(view = viewProvider())
    }

    /**
     * The data is Unit, so there is nothing per item to bind.
     */
    override fun bindToViewHolder(data: Unit, viewHolder: DiskDescriptionViewHolder) {
        // ignored
    }
}
