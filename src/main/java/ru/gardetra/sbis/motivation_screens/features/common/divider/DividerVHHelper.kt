/*
 * Creates and binds DividerViewHolder instances for the list's spacer rows.
 */
package ru.gardetra.sbis.motivation_screens.features.common.divider

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Помощник создания ViewHolder'а строки пустого отступа списка.
 *
 */
internal class DividerVHHelper : ViewHolderHelper<DividerModel, DividerViewHolder> {

    override fun bindToViewHolder(data: DividerModel, viewHolder: DividerViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): DividerViewHolder {
        // A bare View is enough, because the holder sets its own layout params, height and colour,
        // so no layout is inflated.
        return DividerViewHolder(
            View(
                parentView.context
            )
        )
    }
}
