/*
 * Supplies the stub cell's holder. It builds a bare FrameLayout in code rather than inflating a
 * layout, and leaves all content to the holder's init.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_stub

import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.Unit
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/** Фабрика хелпер создания вью холдеров ячейки-заглушки. */
class RecipientsStubVHHelper : ViewHolderHelper<Unit, RecipientsStubViewHolder> {
    override fun createViewHolder(parentView: ViewGroup) = RecipientsStubViewHolder(
        FrameLayout(parentView.context).apply {
            // Full width and content height let the holder's centred text span the whole row.
            layoutParams = ViewGroup.LayoutParams(
                /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    )

    /**
     * The Unit payload carries no data, so the view stays exactly as the holder built it.
     */
    override fun bindToViewHolder(data: Unit, viewHolder: RecipientsStubViewHolder) {
        // nothing to do
    }
}
