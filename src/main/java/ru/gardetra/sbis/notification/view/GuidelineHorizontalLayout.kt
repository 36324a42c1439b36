package ru.gardetra.sbis.notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredWidth
import ru.gardetra.sbis.notification.R
import kotlin.math.roundToInt

/**
 * Контейнер, делящий элементы по оси X в заданном соотношении.
 *
 * Параметр android:layout_gravity="start" или android:layout_gravity="end" у дочернего элемента определяет, где элемент будет прижат.
 * Параметр guideline определяет соотношение, в котором лейаут поделит свое пространство между участвующими в этом делении элементами. Например:
 * guideline = 0.3, у одного элемента в разметке android:layout_gravity="start", а у другого android:layout_gravity="end", то первый получит не более 0.3 доступного места, а второй не более остальных 0.7
 * Если после измерения остаётся свободное место, его получает первый видимый элемент, занявший всю свою долю.
 */
class GuidelineHorizontalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleResource: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyle,
    defStyleResource
) {

    private val guideline: Float
    private var needChangeChildSize = false;

    init {
        context.obtainStyledAttributes(attrs, R.styleable.GuidelineHorizontalLayout, 0, 0)
            .apply {
                guideline = getFloat(R.styleable.GuidelineHorizontalLayout_guideline, 0.5f)
                recycle()
            }

        // A guideline outside 0..1 would give one side a negative share, so construction fails at
        // once. Without the attribute the default 0.5 splits the width evenly.
        if (guideline !in 0f..1f) throw IllegalArgumentException("guideline must be in range 0 to 1!")
    }

    //Отдаёт свободное место первому видимому элементу, занявшему всю свою долю пространства
    private fun correctBigChildWidth() {
        val viewChildren = children.filter { it.visibility == View.VISIBLE }
        val childWidth = viewChildren.sumBy { it.getFullMeasuredWidth() }
        // Example: measuredWidth 300 with visible children of 90 and 150 leaves 60 free.
        val freeSpace = measuredWidth - childWidth
        if (freeSpace > 0) {
            viewChildren.forEach { view ->
                val showSize = when ((view.layoutParams as LayoutParams).gravity) {
                    Gravity.START -> measuredWidth * guideline
                    Gravity.END -> (measuredWidth) * (1 - guideline)
                    else -> 0f
                }

                // A child whose full width equals its rounded share was clipped by its cap. Only
                // the first such child gets the free space, then the loop stops. Example: a START
                // child at 90 of a 300 share grows to at most 150.
                if (showSize != 0f && view.getFullMeasuredWidth() == showSize.roundToInt()) {
                    view.measure(
                        MeasureSpec.makeMeasureSpec(
                            view.getMeasuredWidth() + freeSpace,
                            MeasureSpec.AT_MOST
                        ),
                        MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY)
                    )
                    return
                }
            }
        }
    }

    private fun getVisibilityChildCount() = children.count { it.visibility == View.VISIBLE }

    public override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        var childWidthMeasureSpec = parentWidthMeasureSpec
        if (child != null && needChangeChildSize) {
            // Only children whose gravity is exactly START or END get a capped width. Any other
            // gravity, including START combined with other flags, keeps the parent spec. Example:
            // width 300 and guideline 0.3 give START at most 90 and END at most 210.
            val width = MeasureSpec.getSize(parentWidthMeasureSpec).toFloat()
            val startChildWidthMeasureSpec =
                MeasureSpec.makeMeasureSpec(width.times(guideline).roundToInt(), MeasureSpec.AT_MOST)
            val endChildWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                width.times((1 - guideline)).roundToInt(),
                MeasureSpec.AT_MOST
            )
            childWidthMeasureSpec = when ((child.layoutParams as LayoutParams).gravity) {
                Gravity.START -> startChildWidthMeasureSpec
                Gravity.END -> endChildWidthMeasureSpec
                else -> parentWidthMeasureSpec
            }
        }
        super.measureChildWithMargins(
            child,
            childWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The flag must be set before super.onMeasure, because FrameLayout measures its children
        // through measureChildWithMargins. With one or no visible child nothing is split.
        needChangeChildSize = getVisibilityChildCount() > 1
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This runs after super, so measuredWidth and every child's measured width are already
        // known.
        if (needChangeChildSize) correctBigChildWidth()
    }
}
