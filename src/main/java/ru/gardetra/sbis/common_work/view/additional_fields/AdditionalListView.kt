/*
 * Shows up to three single-line, muted, end-ellipsized text rows stacked vertically. setItems cuts
 * the list to three, creates row views only when more are needed than already exist, then fills
 * the first rows and hides the rest with GONE, so rows are reused across calls and never removed.
 */
package ru.gardetra.sbis.common_work.view.additional_fields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Вью для показа трех маленьких строчек с заданной информацией.
 */
class AdditionalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Rows created so far, in the same order as the child views; the list only grows, to at most
     * three.
     */
    private val textViews = mutableListOf<SbisTextView>()

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun createTextView(): SbisTextView {
        return SbisTextView(context).apply {
            textSize = FontSize.M.getScaleOnDimenPx(context)
            setTextColor(TextColor.UNACCENTED.getValue(context))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Example: four strings create three rows; a later call with one string fills the first row
     * and hides the other two. An empty list hides every row.
     */
    fun setItems(items: List<String>) {
        val itemsToShow = items.take(MAX_ITEM_COUNT)

        if (itemsToShow.size > textViews.size) {
            val viewsToInit = itemsToShow.size - textViews.size
            repeat(viewsToInit) {
                val textView = createTextView()
                textViews.add(textView)
                addView(textView)
            }
        }
        textViews.forEachIndexed { i, textView ->
            if (i < itemsToShow.size) {
                textView.text = itemsToShow[i]
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Upper bound on both the shown items and the created rows.
         */
        private const val MAX_ITEM_COUNT = 3
    }
}
