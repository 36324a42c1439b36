/*
 * Shows a BreadCrumb as a styled SbisTextView with its highlight ranges, and reports the text's
 * expected width for fitting.
 */
package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.util

import android.content.Context

import ru.gardetra.sbis.design.breadcrumbs.R
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.getExpectedTextWidth

internal class TextBreadCrumbItemViewHolder(
    item: BreadCrumb,
    context: Context
) : BreadCrumbItemViewHolder() {

    /**
     * Only updateItem can replace the item, which keeps it in step with the view's text.
     */
    override var item: BreadCrumb = item
        private set

    override val view = SbisTextView(context, null, R.attr.BreadCrumbsView_textStyle).also { texView ->
        texView.setTextWithHighlightRanges(
            text = item.title,
            highlightRanges = item.highlights
        )
    }

    /**
     * Computed once from the title given at construction, and updateItem does not recompute it.
     */
    override val desiredWidth: Int = getExpectedTextWidth(
        text = item.title,
        paint = view.paint
    )

    /**
     * Swaps in a new item and redraws its text and highlights in the same view, as the builder
     * does for the ellipsis.
     */
    fun updateItem(item: BreadCrumb) {
        this.item = item
        view.setTextWithHighlightRanges(
            text = item.title,
            highlightRanges = item.highlights
        )
    }
}
