/*
 * Shows a vertical stack of single-line milestone titles, right-aligned, blue and cut with an
 * ellipsis at the end. setMilestones reuses the existing child TextViews by index, adds new ones
 * only where the list is longer than the current children, and then trims the surplus children
 * from the end.
 */
package ru.gardetra.sbis.document.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.task_common.data.Milestone

class MilestonesView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    init {
        orientation = VERTICAL
    }

    private fun createOrUpdateItemView(viewIndex: Int, milestone: Milestone) {
        // The cast expects each child to be a TextView. When no child exists at this index,
        // addView appends one, and that lands at this index because setMilestones fills indices in
        // order.
        getChildAt(viewIndex)?.run {
            (this as TextView).text = milestone.title
        } ?: addView(getTextView(milestone.title))
    }

    private fun getTextView(text: String) =
            TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setTextColor(ContextCompat.getColor(context, R.color.palette_color_blue4))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.size_body2_scaleOn))
                gravity = Gravity.END
                setSingleLine(true)
                ellipsize = TextUtils.TruncateAt.END
                this.text = text
            }

    fun setMilestones(milestones: List<Milestone>) {
        milestones.forEachIndexed { index, milestone -> createOrUpdateItemView(index, milestone) }
        // убираем лишние вьюхи при возможном уменьшении списка
        if (childCount > milestones.size) {
            // For example, 5 children and 3 milestones remove 2 views, starting at index 3.
            removeViews(milestones.size, childCount - milestones.size)
        }
    }
}
