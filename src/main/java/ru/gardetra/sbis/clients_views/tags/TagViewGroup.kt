/*
 * Lays tag views out in one horizontal row, with a fixed gap before every child after the first,
 * and shortens the row when it does not fit. setTags fills the children through the tag factory.
 * onMeasure detaches the ellipsis view, measures all tags and sets isEllipsized when their total
 * width exceeds the allowed width; in that case it remeasures them so tags past the limit collapse
 * to zero width. onLayout then reads isEllipsized to append or drop the ellipsis view as the last
 * child and places every non-empty child left to right, so layout relies on the preceding measure
 * pass.
 */
package ru.gardetra.sbis.clients_views.tags

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import kotlin.NoWhenBranchMatchedException
import ru.gardetra.sbis.clients_views.R

class TagViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Built from the same attributes as the group; it creates both the tag views and the ellipsis
     * view.
     */
    private val tagFactory: TagViewFactory = TagViewFactoryImpl(context, attrs)

    /**
     * Created once and reused; it is a child only while the row is ellipsized, being detached at
     * the start of every measure and re-added during layout.
     */
    private val ellipsisTextView: View = tagFactory.createEllipsisView(context)

    /**
     * Written by onMeasure and read by onLayout through ensureEllipsisView.
     */
    private var isEllipsized = false

    /**
     * Gap placed before each child whose index is above 0, read from margin_between_tags and 0
     * when unset.
     */
    @Px
    private val marginBetweenTags: Int

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TagViewGroup, defStyleAttr, 0)
        marginBetweenTags = with(typedArray) {
            val valueDefault = 0
            getDimensionPixelOffset(
                    R.styleable.TagViewGroup_margin_between_tags,
                    valueDefault
            )
        }
        typedArray.recycle()
        // In the layout editor preview the group shows one stub tag per TagStyle value.
        if (isInEditMode) {
            setTags(generateStubs())
        }
    }

    private fun generateStubs(): List<TagViewModel> = TagStyle.values().mapIndexed { index, style ->
        tagViewModelOf("tag preview $index", style)
    }

    /**
     * Same as the platform version except that every child after index 0 gets marginBetweenTags
     * taken from its available width.
     */
    override fun measureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec, i > 0)
            }
        }
    }

    /**
     * Horizontal space a child occupies in the row: 0 when GONE, otherwise its measured width plus
     * the gap when it is not first; e.g. width 40 with margin 8 gives 48.
     */
    private fun getFullMeasuredWith(child: View, isNotFirst: Boolean) = when {
        child.visibility == View.GONE -> 0
        isNotFirst -> marginBetweenTags + child.measuredWidth
        !isNotFirst -> child.measuredWidth
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * All children share the top edge at paddingTop and x advances by each child's full width, so
     * with paddingLeft 4, margin 8 and widths 40 and 30 the tags sit at 4..44 and 52..82.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        ensureEllipsisView()
        var left: Int = paddingLeft
        val top: Int = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Zero-width children are the ones collapsed by ellipsizeRemeasure, so they take no
            // room in the row.
            if (child.visibility == View.GONE || child.measuredWidth == 0) {
                continue
            }

            // The gap depends on the child's index, not on whether earlier children were skipped.
            val isNotFirst = i > 0
            val horizontalMargin = when {
                isNotFirst -> marginBetweenTags
                !isNotFirst -> 0
                else -> throw NoWhenBranchMatchedException()
            }
            val fullMeasuredWidth = getFullMeasuredWith(child, isNotFirst)
            child.layout(
                    left + horizontalMargin,
                    top,
                    left + horizontalMargin + child.measuredWidth,
                    top + child.measuredHeight
            )
            left += fullMeasuredWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The ellipsis view must not be counted with the tags; ensureEllipsisView re-adds it
        // during layout when needed.
        removeView(ellipsisTextView)
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        var parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        val realMeasuredWidth = measureWidth()
        // Under AT_MOST the content width is capped at the spec size; under UNSPECIFIED it is used
        // as is, so the row can only be ellipsized in AT_MOST or EXACTLY mode.
        if (widthMode != MeasureSpec.EXACTLY) {
            val measuredWidth = realMeasuredWidth.coerceAtLeast(suggestedMinimumWidth)
            parentWidth = if (widthMode == MeasureSpec.AT_MOST) {
                parentWidth.coerceAtMost(measuredWidth)
            } else {
                measuredWidth
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            val measuredHeight = measureHeight().coerceAtLeast(suggestedMinimumHeight)
            parentHeight = if (heightMode == MeasureSpec.AT_MOST) {
                measuredHeight.coerceAtMost(parentHeight)
            } else {
                measuredHeight
            }
        }

        // Compared against the uncapped content width, e.g. tags needing 120 px in a 100 px
        // AT_MOST spec set this to true.
        isEllipsized = realMeasuredWidth > parentWidth
        if (isEllipsized) {
            measureEllipsisView(widthMeasureSpec, heightMeasureSpec)

            val parentWidth1 = parentWidth
            // Room reserved for the ellipsis, including the gap before it; e.g. an ellipsis of 20
            // with margin 8 takes 28, leaving the children a 72 px spec out of 100.
            val suffixViewWidth = getFullMeasuredWith(ellipsisTextView, true)
            val childrenWidth = ellipsizeRemeasure(
                    MeasureSpec.makeMeasureSpec(
                            (parentWidth1 - suffixViewWidth).coerceAtLeast(0),
                            widthMode
                    ),
                    MeasureSpec.makeMeasureSpec(
                            parentHeight,
                            heightMode
                    )
            )

            // Shrinks the group to the kept tags plus the ellipsis, never beyond the available
            // width; continuing the example, a kept width of 48 gives min(100, 76) = 76.
            parentWidth = parentWidth1.coerceAtMost(
                    if (isEllipsized) {
                        childrenWidth + suffixViewWidth
                    } else {
                        childrenWidth
                    }
            )
        }

        // Layout params must be set before measuring, since a null value fails this non-null
        // assignment.
        val groupLayoutParams: LayoutParams = layoutParams
        setMeasuredDimension(
                resolveMeasureDimension(widthMeasureSpec, parentWidth, groupLayoutParams.width),
                resolveMeasureDimension(heightMeasureSpec, parentHeight, groupLayoutParams.height)
        )
    }

    /**
     * Measures the ellipsis as WRAP_CONTENT inside the group's spec, with the padding and one gap
     * subtracted on both axes.
     */
    private fun measureEllipsisView(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight + marginBetweenTags,
                LayoutParams.WRAP_CONTENT
        ).also { childWidthSpec ->
            getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom + marginBetweenTags,
                    LayoutParams.WRAP_CONTENT
            ).let { childHeightSpec ->
                ellipsisTextView.measure(childWidthSpec, childHeightSpec)
            }
        }
    }

    private fun measureHeight(): Int {
        // The vertical padding is added on top of the tallest child.
        var maxHeight = 0
        // Every child counts here, including GONE ones.
        for (i in 0 until childCount) {
            val childHeight = getChildAt(i).measuredHeight
            maxHeight = childHeight.coerceAtLeast(maxHeight)
        }
        return maxHeight + paddingTop + paddingBottom
    }

    /**
     * Sums the paddings and the full width of each child with non-zero measured width; paddings 4,
     * margin 8 and widths 40 and 30 give 4 + 40 + 38 + 4 = 86.
     */
    private fun measureWidth(): Int {
        var maxWidth = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.measuredWidth != 0) {
                val isNotFirst = i > 0
                val fullMeasuredWidth = getFullMeasuredWith(child, isNotFirst)
                maxWidth += fullMeasuredWidth
            }
        }
        return maxWidth + paddingRight
    }

    /**
     * Returns layoutSize when it is a fixed pixel value in any mode, otherwise the computed size.
     */
    private fun resolveMeasureDimension(measureSpec: Int, actualSize: Int, layoutSize: Int): Int {
        // An explicit size from the layout params wins over the measured one
        fun getIntrinsicAttr(measureSpec: Int): Boolean {
            return when (MeasureSpec.getMode(measureSpec)) {
                MeasureSpec.AT_MOST -> layoutSize != LayoutParams.WRAP_CONTENT
                        && layoutSize != LayoutParams.MATCH_PARENT
                MeasureSpec.EXACTLY -> layoutSize != LayoutParams.WRAP_CONTENT
                        && layoutSize != LayoutParams.MATCH_PARENT
                else -> layoutSize != LayoutParams.WRAP_CONTENT
                        && layoutSize != LayoutParams.MATCH_PARENT
            }
        }
        val resolvedDimension = when {
            getIntrinsicAttr(measureSpec) -> layoutSize
            else -> actualSize
        }
        return resolvedDimension
    }

    /**
     * Remeasures the tags inside the reduced width and returns the row width of those that still
     * fit, paddings included. childrenWidth keeps growing even for collapsed children, so once one
     * child overflows every later one collapses too. With parentWidth 72, paddingLeft 4, margin 8
     * and widths 40 and 30, the first child reaches 44 and is kept, the second reaches 82 and
     * collapses, and the result is 4 + 4 + 40 = 48.
     */
    private fun ellipsizeRemeasure(
            parentWidthMeasureSpec: Int,
            parentHeightMeasureSpec: Int
    ): Int {
        val childCount = this.childCount
        val parentWidth = MeasureSpec.getSize(parentWidthMeasureSpec)
        val widthMode = MeasureSpec.getMode(parentWidthMeasureSpec)
        val heightMode = MeasureSpec.getMode(parentHeightMeasureSpec)
        var childrenWidth = paddingLeft
        var width = paddingLeft + paddingRight

        var c = 0
        // Size 0 specs in the parent's modes, used to collapse an overflowing child.
        val childWidthSpec = MeasureSpec.makeMeasureSpec(0, widthMode)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(0, heightMode)
        while (c < childCount) {
            val child = this.getChildAt(c)
            // Children already zero-width after the first pass are not remeasured and add nothing.
            if (child.visibility == View.GONE || child.measuredWidth == 0) {
                c++
                continue
            }

            val isNotFirst = c > 0
            measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec, isNotFirst)
            childrenWidth += getFullMeasuredWith(child, isNotFirst)

            // Children that do not fit are collapsed to zero size
            if (childrenWidth > parentWidth) {
                child.measure(childWidthSpec, childHeightSpec)
            }
            // A collapsed child adds nothing to the returned width.
            width += if (child.measuredWidth > 0) {
                getFullMeasuredWith(child, isNotFirst)
            } else {
                0
            }
            c++
        }
        return width
    }

    /**
     * Overload of measureChild that also subtracts the gap, on top of the padding, from the width
     * available to non-first children.
     */
    private fun measureChild(
            child: View,
            parentWidthMeasureSpec: Int,
            parentHeightMeasureSpec: Int,
            isNotFirst: Boolean
    ) {
        val horizontalMargin = when {
            isNotFirst -> marginBetweenTags
            !isNotFirst -> 0
            else -> throw NoWhenBranchMatchedException()
        }

        val childLayoutParams: ViewGroup.LayoutParams = child.layoutParams
        child.measure(
                getChildMeasureSpec(
                        parentWidthMeasureSpec,
                        paddingLeft + paddingRight + horizontalMargin,
                        childLayoutParams.width
                ),
                getChildMeasureSpec(
                        parentHeightMeasureSpec,
                        paddingTop + paddingBottom,
                        childLayoutParams.height
                )
        )
    }

    /**
     * Keeps the ellipsis as the last child exactly when isEllipsized is set, using the in-layout
     * add and remove calls because this runs inside onLayout; index -1 appends it after the tags.
     */
    private fun ensureEllipsisView() {
        // With no children getChildAt returns null, so this is false.
        val containsEllipsisView = getChildAt(childCount - 1) == ellipsisTextView
        if (isEllipsized && !containsEllipsisView) {
            addViewInLayout(ellipsisTextView, -1, generateDefaultLayoutParams(), false)
        } else if (!isEllipsized && containsEllipsisView) {
            removeViewInLayout(ellipsisTextView)
        }
    }

    /** Sets models to be shown in widget */
    fun setTags(tags: List<TagViewModel>) {
        // Also drops the ellipsis view; an empty list leaves the group without children.
        removeAllViews()
        if (tags.isEmpty()) return
        // Tags are added in list order, which is their left-to-right order in the row.
        tags.forEach { addView(tagFactory.createTagView(context, it)) }
    }

}
