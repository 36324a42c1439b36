/*
 * Holds the attachments list row of the pane. It looks up the AttachmentsSelectionView once,
 * forwards that view's check-toggle clicks to a CheckablePreviewClickListener, and on bind submits
 * the item's attachment models to the view.
 */
package ru.gardetra.sbis.common.media_selection_pane.adapter

import android.view.View
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.AttachmentsSelectionView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.common.media_selection_pane.AttachmentsItem
import ru.gardetra.sbis.common.media_selection_pane.CheckablePreviewClickListener
import ru.gardetra.sbis.common.media_selection_pane.R

/**
 * [MenuItemViewHolder] для отображения списка прикрепленных элементов
 */
class MenuAttachmentsItemViewHolder(
    view: View,
    private val checkablePreviewClickListener: CheckablePreviewClickListener
) : MenuItemViewHolder(view) {

    /**
     * The !! throws NullPointerException if the inflated layout has no view with this id.
     */
    private val attachments = view.findViewById<AttachmentsSelectionView>(R.id.media_selection_pane_attachments)!!

    init {
        attachments.setCheckableAttachmentClickListener(
            object : CheckableAttachmentClickListener {
                // Passes the position and the requested check state with performAction = true. The
                // listener's Boolean result goes back to the view unchanged.
                override fun updateCheckStateOnAttachmentClick(position: Int, isChecked: Boolean): Boolean {
                    return checkablePreviewClickListener.updateCheckStateOnClick(
                        position = position,
                        performAction = true,
                        nextSelected = isChecked
                    )
                }
            }
        )
    }

    fun bind(item: AttachmentsItem) {
        // The click listener is set once in init, so rebinding only replaces the displayed list.
        attachments.submitList(item.attachments)
    }
}
