/*
 * Limits how wide a selected item's container can measure. The limit starts from a dimension
 * resource, can be overridden by the maxWidth styled attribute, and is applied in onMeasure by
 * rewriting the width spec before FrameLayout measures its children.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import ru.gardetra.sbis.design_selection.R

/**
 * Контейнер выбранного элемента в панели выбранных: ограничивает свою ширину атрибутом maxWidth.
 */
class SelectedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Максимальная ширина элемента, 0 - без ограничения. */
    private var maxWidth: Int = resources.getDimensionPixelSize(R.dimen.selection_selected_item_default_max_width)

    init {
        context.withStyledAttributes(attrs, R.styleable.SelectedItemView, defStyleAttr) {
            // If the attribute is absent, the resource default read above is kept.
            maxWidth = getDimensionPixelSize(R.styleable.SelectedItemView_SelectedItemView_maxWidth, maxWidth)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The limit applies when the parent sets no bound (UNSPECIFIED) or allows more than
        // maxWidth. For example, with maxWidth 200px an EXACTLY 300px spec becomes AT_MOST 200px,
        // while a 150px spec passes through unchanged. A maxWidth of 0 or less turns the limit
        // off.
        val spec = if (maxWidth > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width > maxWidth)) {
            MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(spec, heightMeasureSpec)
    }
}
