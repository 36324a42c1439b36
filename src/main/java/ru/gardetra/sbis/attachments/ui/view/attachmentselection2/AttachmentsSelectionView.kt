/*
 * A horizontally scrolling RecyclerView that shows checkable attachments and delegates every
 * contract call to its own adapter. The public constructor wraps the context with a theme and
 * creates the adapter. The private constructor then links one HorizontalShiftLayoutManager to both
 * the view and the adapter. After that, the setters only forward values to the adapter.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Вью для выбора вложений в виде лайаута с перелистыванием и отображением вложений расширения,
 * зависимым от переданного [setExpansionFraction].
 */
class AttachmentsSelectionView : RecyclerView, AttachmentsSelectionViewContract {

    /**
     * This is the same instance passed to setAdapter, so the contract methods act on whatever the
     * view is displaying.
     */
    private val adapter: AttachmentsSelectionAdapter

    /**
     * The private constructor lets the new adapter be created in the delegation call and stored in
     * the val. defStyleRes is used only to build the themed context.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.attachmentsSelectionViewTheme,
        @StyleRes defStyleRes: Int = R.style.AttachmentsSelectionView2DefaultTheme
    ) : this(
        context = ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
        attrs = attrs,
        defStyleAttr = defStyleAttr,
        adapter = AttachmentsSelectionAdapter()
    )

    private constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        adapter: AttachmentsSelectionAdapter
    ) : super(context, attrs, defStyleAttr) {
        this.adapter = adapter
        val itemMarginHorizontal = resources.getDimensionPixelSize(
            R.dimen.attachmentsui_attachments_selection_view_item_margin_horizontal
        )
        val manager = HorizontalShiftLayoutManager(context)
        layoutManager = manager
        adapter.setItemMarginHorizontal(itemMarginHorizontal)
        // The adapter receives the manager instance and the margin before setAdapter, so both are
        // in place when binding starts.
        adapter.layoutManager = manager
        setAdapter(adapter)
        // Items are checkable by default, and callers can switch this off through setCheckable.
        setCheckable(true)
        setClickable(true)
        isNestedScrollingEnabled = false
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun setCheckable(checkable: Boolean) {
        adapter.setCheckable(checkable)
    }

    override fun setCheckableAttachmentClickListener(checkableAttachmentClickListener: CheckableAttachmentClickListener) {
        adapter.setCheckableAttachmentClickListener(checkableAttachmentClickListener)
    }

    /**
     * The fraction is passed on without any range check.
     */
    override fun setExpansionFraction(@FloatRange(from = 0.0, to = 1.0) fraction: Float) {
        adapter.setExpansionFraction(fraction)
    }

    override fun submitList(list: List<CheckableAttachmentRegisterModel>) {
        adapter.submitList(list)
    }
}
