/*
 * Supplies the stub cell as a bare View with no content. Binding does nothing, since the model is
 * Unit.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.stub

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/** Хелпер для работы с [EmptySelectionViewHolder]. */
internal class EmptySelectionViewHolderHelper : ViewHolderHelper<Unit, EmptySelectionViewHolder> {
    override fun bindToViewHolder(data: Unit, viewHolder: EmptySelectionViewHolder) {}

    override fun createViewHolder(parentView: ViewGroup) = EmptySelectionViewHolder(
            View(parentView.context).apply {
                // With zero width and height, the stub takes no visible space in the list.
                layoutParams = FrameLayout.LayoutParams(0, 0)
            }
    )
}
