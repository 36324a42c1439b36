/*
 * Builds a horizontal list of selectable attachments on top of RecyclerView. The constructor wraps
 * the context with the view's theme, reads preview size, checkbox area, stroke and width-adjust
 * attributes from it, and hands them to AttachmentsSelectionAdapter. A
 * HorizontalShiftLayoutManager gets the same checkbox area size, and the adapter's selection
 * callback sends each selected position back to that layout manager. The public setters forward
 * changes to the adapter, and setCheckable and setCheckboxAreaSize also update the layout manager.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.common_attachments.R as CommonAttachmentsR
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * View для список вложений с возможностью их выделения.
 */
class AttachmentsSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.attachmentsSelectionViewTheme,
    @StyleRes defStyleRes: Int = R.style.AttachmentsSelectionViewDefaultTheme,
) : RecyclerView(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr
),
    AttachmentsSelectionViewContract {

    private val adapter: AttachmentsSelectionAdapter
    private val layoutManager: HorizontalShiftLayoutManager

    /**
     * Holds the checkbox area size read from attributes at construction. setCheckboxAreaSize
     * passes new values to the adapter and layout manager without changing this field.
     */
    @Px
    private val checkboxAreaSize: Int

    init {
        adapter = AttachmentsSelectionAdapter()

        // Preview width and height both fall back to this default item dimension when neither the
        // theme nor the layout sets a value.
        val attachmentItemDefaultSize =
            resources.getDimensionPixelSize(CommonAttachmentsR.dimen.attachments_item_size_default)
        val itemSize = attachmentItemDefaultSize
        val itemMarginHorizontal = resources.getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_margin_horizontal)

        // Атрибуты читаются из контекста с применённой темой
        val a = this.context.obtainStyledAttributes(
            attrs,
            R.styleable.AttachmentsSelectionView,
            defStyleAttr,
            0
        )

        val previewWidth =
            a.getDimensionPixelSize(
                R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_previewWidth,
                itemSize
            )
        val previewHeight =
            a.getDimensionPixelSize(
                R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_previewHeight,
                itemSize
            )
        // Falls back to the module's default checkbox area dimension, and the resulting value is
        // later given to both the adapter and the layout manager.
        checkboxAreaSize =
            a.getDimensionPixelSize(
                R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_checkboxAreaSize,
                a.resources
                    .getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_default_checkbox_area_size)
            )
        // Item stroke is on and width adjustment is off unless the attributes say otherwise.
        val isItemStrokeEnabled =
            a.getBoolean(R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_itemStrokeEnabled, true)
        val adjustItemWidth =
            a.getBoolean(R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_adjustItemWidth, false)
        // Every value is read before recycle, because the TypedArray must not be used after it.
        a.recycle()

        adapter.setPreviewWidth(previewWidth)
        adapter.setPreviewHeight(previewHeight)
        adapter.setCheckboxAreaSize(checkboxAreaSize)
        adapter.setItemMarginHorizontal(itemMarginHorizontal)
        // Selection events go to onAttachmentSelected, so the layout manager can shift the chosen
        // item.
        adapter.setAttachmentSelectedListener(::onAttachmentSelected)
        adapter.setItemStrokeEnabled(isItemStrokeEnabled)
        adapter.setAdjustItemWidth(adjustItemWidth)

        setAdapter(adapter)

        // Uses the themed context, like the attribute lookup above.
        layoutManager = HorizontalShiftLayoutManager(
            this.context,
            checkboxAreaSize,
        )

        setLayoutManager(layoutManager)

        // This call must stay after layoutManager is assigned, because setCheckable also calls the
        // layout manager. Moved earlier, it would fail on a property that is not yet set.
        setCheckable(true)
        isClickable = true
        isNestedScrollingEnabled = false

        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    // region interface methods
    override fun setPreviewWidth(@Px previewWidth: Int) {
        adapter.setPreviewWidth(previewWidth)
    }

    override fun setPreviewHeight(@Px previewHeight: Int) {
        adapter.setPreviewHeight(previewHeight)
    }

    override fun setItemStrokeEnabled(isItemStrokeEnabled: Boolean) {
        adapter.setItemStrokeEnabled(isItemStrokeEnabled)
    }

    /**
     * The same flag goes to the adapter and to the layout manager's enabled state, so one call
     * keeps them in step.
     */
    override fun setCheckable(checkable: Boolean) {
        adapter.setCheckable(checkable)
        layoutManager.setEnabled(checkable)
    }

    override fun setAdjustItemWidth(adjustItemWidth: Boolean) {
        adapter.setAdjustItemWidth(adjustItemWidth)
    }

    override fun setCheckboxAreaSize(@Px checkboxAreaSize: Int) {
        adapter.setCheckboxAreaSize(checkboxAreaSize)
        // The layout manager takes the new size as well as the adapter, so the shift it applies
        // keeps matching the checkbox area the adapter lays out.
        layoutManager.checkboxAreaSize = checkboxAreaSize
    }

    override fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener) {
        adapter.setCheckableAttachmentClickListener(listener)
    }

    override fun submitList(list: List<CheckableAttachmentRegisterModel>) {
        adapter.submitList(list)
    }
    // endregion interface methods

    /**
     * Сдвигает выделенное вложение к ближайшему краю списка.
     */
    private fun onAttachmentSelected(position: Int) {
        // The position comes from the adapter callback registered in init.
        layoutManager.moveItemToClosestEdgeWithOffset(position)
    }
}
