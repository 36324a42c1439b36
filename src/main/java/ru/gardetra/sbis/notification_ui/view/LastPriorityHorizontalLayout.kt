package ru.gardetra.sbis.notification_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredWidth
import kotlin.math.max

/**
 * [LinearLayout], который в случае превышения суммы ширины дочерних View его собственной ширины,
 * уменьшает первую View на разницу.
 *
 * Работает только для случая с двумя дочерними View.
 */
class LastPriorityHorizontalLayout
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    // Orientation is forced to horizontal regardless of XML, because the width arithmetic below
    // assumes a row.
    init {
        orientation = HORIZONTAL
    }

    private fun updateChildWidth(view: View, newSize: Int) {
        // Margins are subtracted so that the child's full width, margins included, equals newSize;
        // params without margins count as zero.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        view.measure(
            MeasureSpec.makeMeasureSpec(newSize - (params?.let { it.marginStart + it.marginEnd } ?: 0), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any other child count, or a GONE second child, uses plain LinearLayout measurement.
        if (childCount != 2) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val lastChild = getChildAt(1)
        if (lastChild.visibility == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val priorityChild = getChildAt(0)
        // An unconstrained width makes both children report the width they want.
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)

        var viewSize = MeasureSpec.getSize(widthMeasureSpec)
        val priorityChildSize = priorityChild.getFullMeasuredWidth()
        val lastChildSize = lastChild.getFullMeasuredWidth()
        val totalSize = priorityChildSize + lastChildSize

        // When both fit, the sizes from the unconstrained pass are kept.
        if (totalSize > viewSize) {
            // With a width of 300, a last child of 100 and a first child of 250, the first gets
            // max(min, 200) and the last gets 100.
            val priorityChildNewWidth =
                if (lastChildSize < viewSize) {
                    // если последняя View меньше доступной ширины, ставим первой View максимум доступной ей ширины,
                    // но не меньше её минимальной ширины
                    max(priorityChild.minimumWidth, viewSize - lastChildSize)
                } else {
                    // иначе первой View оставляем её минимальную ширину, остальное отдаём последней
                    priorityChild.minimumWidth
                }
            updateChildWidth(priorityChild, priorityChildNewWidth)
            // The last child takes the remainder, which can be less than it wants when the first
            // child's minimum wins.
            updateChildWidth(lastChild, viewSize - priorityChildNewWidth)
            viewSize = MeasureSpec.getSize(widthMeasureSpec)
            // The container reports exactly the width it was given.
            setMeasuredDimension(viewSize, this.measuredHeight)
        }
    }
}
