/*
 * Measures two children in a row so that the second keeps as much of its natural width as fits,
 * and the first shrinks, but not below its minimum width. onMeasure first lets LinearLayout
 * measure both children with unbounded width. Only when they overflow the container does it
 * remeasure each child with an exact width through updateChildWidth. Any other child count, or a
 * gone second child, falls back to ordinary LinearLayout measuring.
 */
package ru.gardetra.sbis.notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredWidth
import kotlin.math.max

/**
 * Контейнер для двух элементов, раздающий максимум места последнему
 */
class LastPriorityHorizontalLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleResource: Int = 0
) : LinearLayout(
    context,
    attributeSet,
    defStyle,
    defStyleResource
) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * The exact spec takes away the start and end margins so the width given includes them, and
     * the height from the earlier pass is kept.
     */
    private fun View.updateChildWidth(width: Int) {
        val margins = layoutParams as? MarginLayoutParams
        measure(
            MeasureSpec.makeMeasureSpec(
                width - (margins?.run { marginStart + marginEnd } ?: 0),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount != 2) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val lastChild = getChildAt(1)

        if (lastChild.visibility == GONE) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val firstChild = getChildAt(0)
        // An unspecified width lets each child report its natural width, which the overflow check
        // below compares with the container.
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        val containerWidth = MeasureSpec.getSize(widthMeasureSpec)
        val firstChildWidth = firstChild.getFullMeasuredWidth()
        val lastChildWidth = lastChild.getFullMeasuredWidth()
        // For example, in a 300 px container with a 200 px first child and a 150 px last child,
        // the first gets max(minimumWidth, 150) and the last gets the rest. If the last alone is
        // 300 px or wider, the first falls back to its minimumWidth. If both fit, the unbounded
        // pass stands.
        val targetFirstChildWidth = if (firstChildWidth + lastChildWidth > containerWidth) {
            if (lastChildWidth < containerWidth) max(
                firstChild.minimumWidth,
                containerWidth - lastChildWidth
            ) else {
                firstChild.minimumWidth
            }
        } else return
        firstChild.updateChildWidth(targetFirstChildWidth)
        lastChild.updateChildWidth(containerWidth - targetFirstChildWidth)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight)
    }
}
