/*
 * Binds one attachments block to an AttachmentsSelectionView with a divider, and reports the
 * block's height and expansion. A click on an attachment goes to the listener with the block's id
 * only while areAttachmentsCheckable is true. bind returns early when given an item equal to the
 * current one, so the list, margins, checkability and divider are set once per distinct item.
 * getDefaultHeight reads the margins and divider state that bind applied, so it should be called
 * after bind.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.FloatRange
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.AttachmentsSelectionView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.listener.CheckablePreviewClickListener
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.AttachmentsItem

/**
 * ViewHolder для блоков вложений.
 */
internal class MenuAttachmentsItemViewHolder(
    view: View,
    private val checkablePreviewClickListener: CheckablePreviewClickListener
) : MenuItemViewHolder(view) {

    /**
     * Связанный с view холдером блок, преобразованный под вью.
     */
    var item: AttachmentsItem? = null
        private set

    /**
     * Разделитель.
     */
    private val divider: View = view.findViewById<View>(R.id.divider)!!

    /**
     * Список вложений.
     */
    val attachments: AttachmentsSelectionView = view.findViewById<AttachmentsSelectionView>(R.id.attachments)!!

    /** @SelfDocumented */
    var areAttachmentsCheckable: Boolean = true

    init {
        attachments.setCheckableAttachmentClickListener(object : CheckableAttachmentClickListener {
            override fun updateCheckStateOnAttachmentClick(position: Int, checkable: Boolean): Int {
                return if (areAttachmentsCheckable) {
                    // This needs bind to have run first, because item!! fails while item is still
                    // null. The listener's return value goes back to the view.
                    checkablePreviewClickListener.updateCheckStateOnClick(position, item!!.id, checkable)
                } else {
                    // When checking is off, the click returns 0 and the listener is never called.
                    0
                }
            }
        })
    }

    /**
     * Привязать данные блока к view.
     */
    fun bind(item: AttachmentsItem) {
        if (this.item == item) return
        this.item = item

        attachments.submitList(item.attachments)
        // Assigning layoutParams again, rather than only changing the object, makes the view
        // request a new layout. The cast requires the parent to supply margin params.
        attachments.layoutParams = (attachments.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // marginTop and marginBottom are dimension resource ids, converted here to whole
            // pixels.
            topMargin = attachments.resources.getDimensionPixelSize(item.marginTop)
            bottomMargin = attachments.resources.getDimensionPixelSize(item.marginBottom)
        }
        // Single-choice blocks turn off check marks on their attachments.
        attachments.setCheckable(!item.isSingleChoice)
        divider.visibility = if (item.hasDivider) View.VISIBLE else View.GONE
    }

    /**
     * Получить высоту этого блока.
     */
    @Px
    fun getDefaultHeight(): Int {
        val expandedHeight = view.resources.getDimensionPixelSize(
            ru.gardetra.sbis.common_attachments.R.dimen.attachments_item_size_default
        ).let {
            it + ((attachments.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        }.let {
            it + ((attachments.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        }.let {
            // Example: a 100 px item size, 8 px bottom and 8 px top margins and a visible 1 px
            // divider give 117. A divider that is INVISIBLE or GONE adds 0.
            it + ((if (divider.visibility == View.VISIBLE) divider.layoutParams.height else null) ?: 0)
        }
        return expandedHeight
    }

    /**
     * Установить степень развёрнутости блока.
     */
    fun setExpansionFraction(@FloatRange(from = 0.0, to = 1.0) currentFraction: Float) {
        // The fraction goes unchanged to the attachments view, from 0 to 1.
        attachments.setExpansionFraction(currentFraction)
    }
}
