/*
 * Base holder for selectable attachment items in a RecyclerView. Construction shows the checkbox
 * only for checkable items, rounds the preview's corners when the layout has that view, and rounds
 * the item background. `bind` must run before any click: it installs the click listener and stores
 * the model that the listener reads. A click computes the requested check state and hands it to
 * `attachmentClickListener`. The returned Int decides whether `attachmentSelectedListener` fires
 * and whether it animates.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.Px
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsSelectionOverlayElementsBinding
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util.RoundedCornersViewOutlineProvider

/**
 * Базовый класс для вью холдеров выбираемых вложений.
 */
abstract class SelectableAttachmentViewHolder(
    view: View,
    private val isCheckable: Boolean,
    private val attachmentClickListener: CheckableAttachmentClickListener,
    private val attachmentSelectedListener: (index: Int, animate: Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Assigned only in `bind`, and the click listener that reads it is also installed there, so a
     * click can only reach it after the first `bind`.
     */
    private lateinit var model: CheckableAttachmentRegisterModel

    private val binding = AttachmentsSelectionOverlayElementsBinding.bind(view)

    @Px
    private val cornerRadius: Float = itemView.resources.getDimension(
        R.dimen.attachmentsui_attachments_selection_view_item_corner_radius
    )

    @Px
    val collapsedWidth: Int = itemView.resources.getDimensionPixelSize(
        ru.gardetra.sbis.common_attachments.R.dimen.attachments_item_size_default
    )

    @Px
    val expandedWidth: Int = itemView.resources.getDimensionPixelSize(
        R.dimen.attachmentsui_attachments_selection_view_item_expanded_width
    )

    @Px
    val checkboxSize: Int = itemView.resources.getDimensionPixelSize(
        R.dimen.attachmentsui_attachments_selection_view_item_checkbox_area_size
    )

    /** Счётчик очерёдности выбранного элемента */
    val checkbox: CheckboxCounter = binding.attachmentsUiCheckbox

    /** Иконка-флажок элемента */
    val tagIcon: ImageView = binding.attachmentsUiTagIcon

    /**
     * Показывает чекбокс только для выбираемых элементов и скругляет углы превью и фона элемента.
     */
    init {
        checkbox.isVisible = isCheckable

        // The safe call skips rounding when the layout has no preview view. The background cast on
        // the next statement is unconditional, so every item background must be a GradientDrawable
        // or construction throws.
        itemView
            .findViewById<View>(R.id.attachments_ui_imagePreview)
            ?.apply {
                clipToOutline = true
                // The radius is reduced by the top padding so the inset preview's corners follow
                // the outer rounded background. For example, a 12px radius with 2px padding gives
                // 10px.
                outlineProvider = RoundedCornersViewOutlineProvider(cornerRadius - itemView.paddingTop)
            }
        (itemView.background as GradientDrawable).cornerRadius = cornerRadius
    }

    private fun createOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Non-checkable items always request `true`. Checkable items request the opposite of
            // the current state.
            val checked = !isCheckable || !model.isChecked
            // The result is read as a code: 0 means no selection callback, 1 means an animated
            // callback, and any other nonzero value means a callback without animation.
            val animate = attachmentClickListener.updateCheckStateOnAttachmentClick(adapterPosition, checked)

            // Fires only on an unchecked-to-checked change. For example, an unchecked checkable
            // item with result 2 calls back with (position, false). An already-checked item
            // requests `false` and never calls back.
            if (animate != 0 && !model.isChecked && checked) {
                attachmentSelectedListener(adapterPosition, animate == 1)
            }
        }
    }

    /**
     * Overrides must call super, or the click listener and model are never set.
     */
    @CallSuper
    open fun bind(model: CheckableAttachmentRegisterModel) {
        this.itemView.setOnClickListener(createOnClickListener())
        this.model = model
        // The counter shows the item's order among the selected items, taken from `checkOrder`.
        this.checkbox.setCount(model.checkOrder)
    }
}
