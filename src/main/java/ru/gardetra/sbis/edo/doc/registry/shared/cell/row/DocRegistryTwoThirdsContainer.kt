/*
 * A horizontal LinearLayout that splits its full width between two children. onMeasure first
 * measures both children without a width limit to learn their wanted widths. It then gives each
 * child an exact width so that the two always sum to the available width, and measures them again.
 * addView refuses a third child and forces match-parent width and wrap-content height on each
 * child.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.children
import ru.gardetra.sbis.common.util.safeThrow
import kotlin.math.floor

/**
 * Разметка с двумя дочерними вьюшками.
 *
 * Особенности:
 *  1. Заполняет всю доступную ширину
 *  2. Вьюшки занимают не более чем 2/3 и не менее 1/3 ширины.
 */
internal class DocRegistryTwoThirdsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun addView(child: View?) {
        // Only this single-argument addView is checked; a third child is reported through
        // safeThrow and is not added.
        if(childCount >= 2) {
            safeThrow(IllegalStateException("Container support only two child."))
            return
        }
        // Any layout params the child already had are replaced.
        child?.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        super.addView(child)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)

        // UNSPECIFIED width lets each child report its natural width, which is used below as its
        // wanted width.
        super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.UNSPECIFIED), heightMeasureSpec)

        val views = children.toList()
        // With fewer than two children, the result of super.onMeasure stands.
        val first = views.getOrNull(0) ?: return
        val second = views.getOrNull(1) ?: return

        var firstTargetWidth = first.measuredWidth
        var secondTargetWidth = second.measuredWidth

        // This is the split point: for 300 px, restWidth is 201 and frontWidth is 99.
        val restWidth = floor(0.67 * maxWidth).toInt()
        val frontWidth = maxWidth - restWidth

        // When the second child fits in frontWidth, the first takes the rest: with 300 px and a
        // second width of 80, the first becomes 220.
        if (firstTargetWidth < restWidth && secondTargetWidth < frontWidth
            || firstTargetWidth >= restWidth && secondTargetWidth < frontWidth
        ) {
            firstTargetWidth = maxWidth - secondTargetWidth
        } else if (firstTargetWidth < restWidth && secondTargetWidth >= frontWidth) {
            // Here the first child is narrow and the second wide. First 100 and second 150 gives
            // 150, so the first grows to 150. First 180 and second 150 keeps the first and shrinks
            // the second to 120.
            val maxSecondWidth = maxWidth - secondTargetWidth
            if (firstTargetWidth < maxSecondWidth) {
                firstTargetWidth = maxSecondWidth
            } else {
                secondTargetWidth = maxWidth - firstTargetWidth
            }
        } else {
            // When both children are wide, the fixed 201/99 split applies for 300 px.
            firstTargetWidth = restWidth
            secondTargetWidth = frontWidth
        }

        measureChild(
            first,
            MeasureSpec.makeMeasureSpec(firstTargetWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
        measureChild(
            second,
            MeasureSpec.makeMeasureSpec(secondTargetWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )

        // Height grows to fit children remeasured at their target widths.
        val contentHeight = maxOf(first.measuredHeight, second.measuredHeight) + paddingTop + paddingBottom
        val targetHeight = View.resolveSize(maxOf(measuredHeight, contentHeight), heightMeasureSpec)
        // Every branch above makes the two widths sum to maxWidth.
        setMeasuredDimension(firstTargetWidth + secondTargetWidth, targetHeight)
    }
}
