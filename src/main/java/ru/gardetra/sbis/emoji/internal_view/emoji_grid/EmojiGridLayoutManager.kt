/*
 * Adds two ways to bring a category to the top of the flexbox grid. scrollToCategory stores a
 * target and offset and calls scrollToPosition; after the next real layout,
 * applyPendingCategoryScrollOffset shifts the list so the category's top sits scrollOffset px
 * below the top edge, then clears the request. smoothScrollToCategory runs
 * CategoryTopSmoothScroller, which asks computeScrollVectorForPosition for a direction; near
 * targets come back as sentinel values that its normalize turns into slow steps.
 */
package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.ceil

/** Менеджер компоновки для списка эмодзи */
internal class EmojiGridLayoutManager(private val context: Context) : FlexboxLayoutManager(context) {

    /**
     * Target of a pending instant jump, null when none is pending; it stays set across layouts
     * until the view is found and shifted or the position falls out of range.
     */
    private var pendingCategoryScrollPosition: Int? = null
    private var pendingCategoryScrollOffset: Int = 0

    /**
     * Проскроллить контент к заданной категории по позиции категории
     * @param position позиция категории
     * @param scrollOffset дополнительное смещение скрола в px
     */
    fun scrollToCategory(position: Int, @Px scrollOffset: Int = 0) {
        pendingCategoryScrollPosition = position
        pendingCategoryScrollOffset = scrollOffset
        requestPendingCategoryScrollAnchor()
    }

    /**
     * Плавный скрол для контента к заданной категории по позиции категории
     * @param position позиция категории
     * @param scrollOffset дополнительное смещение скрола в px
     */
    fun smoothScrollToCategory(position: Int, @Px scrollOffset: Int = 0) {
        CategoryTopSmoothScroller(context, scrollOffset).apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) return null
        val maxCountInLine = findMaxCountInLine()
        val firstChildView = getChildAt(0)
        if (maxCountInLine == 0 || firstChildView == null) return null
        val firstItemAdapterPos = getPosition(firstChildView)
        // Distance in items from the first laid-out child; with 8 items in the widest line,
        // targets more than 40 items away count as far.
        val delta = targetPosition - firstItemAdapterPos
        // Далёкая цель задаёт обычное направление, близкая - особые значения для медленного скрола
        val interimTarget: Float = when {
            delta < -maxCountInLine * 5 -> -1f
            // Float.MIN_VALUE is a positive sentinel meaning near and backward; a delta of 0 falls
            // through to Float.MAX_VALUE, near and forward.
            delta < 0 -> Float.MIN_VALUE
            delta > maxCountInLine * 5 -> 1f
            else -> Float.MAX_VALUE
        }
        // Rows along a horizontal main axis scroll vertically, so the value goes into y, where
        // normalize looks for the sentinels.
        return if (isMainAxisDirectionHorizontal) {
            PointF(0f, interimTarget)
        } else {
            PointF(interimTarget, 0f)
        }
    }

    /** Найти максимум ячеек на линии */
    private fun findMaxCountInLine(): Int = when {
        flexLines.isEmpty() -> 0
        else -> flexLines.maxOf { it.itemCount }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Re-issuing scrollToPosition before each layout keeps the category anchored while its
        // view is not yet laid out.
        requestPendingCategoryScrollAnchor()
        super.onLayoutChildren(recycler, state)
        if (recycler != null && state != null && !state.isPreLayout) {
            applyPendingCategoryScrollOffset(recycler, state)
        }
    }

    private fun requestPendingCategoryScrollAnchor() {
        pendingCategoryScrollPosition?.let { scrollToPosition(it) }
    }

    private fun applyPendingCategoryScrollOffset(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val position = pendingCategoryScrollPosition ?: return
        // A position past the end can never be laid out, so the request is dropped.
        if (position >= state.itemCount) {
            clearPendingCategoryScroll()
            return
        }
        // If the view is not laid out yet, the request stays pending for the next layout.
        val view = findViewByPosition(position) ?: return
        // Example: top 120 px and offset 16 px give 104, which scrolls content up so the top lands
        // at 16 px.
        val scrollBy = view.top - pendingCategoryScrollOffset
        if (scrollBy != 0) {
            scrollVerticallyBy(scrollBy, recycler, state)
        }
        clearPendingCategoryScroll()
    }

    private fun clearPendingCategoryScroll() {
        pendingCategoryScrollPosition = null
        pendingCategoryScrollOffset = 0
    }


    /**
     * Скроллер к началу категории с учётом дополнительного смещения.
     * Вблизи цели скроллит медленно, вдали - быстро.
     */
    class CategoryTopSmoothScroller(
        context: Context,
        @Px private val scrollOffset: Int,
    ) : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        /**
         * Passing 0 as boxStart aligns to the RecyclerView's own top edge, ignoring top padding.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            super.calculateDtToFit(viewStart, viewEnd, 0, boxEnd, snapPreference)

        /**
         * Adding scrollOffset stops the view scrollOffset px below the top, matching the instant
         * jump.
         */
        override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int =
            super.calculateDyToMakeVisible(view, snapPreference) + scrollOffset

        override fun calculateTimeForDeceleration(dx: Int): Int {
            // Example: 250 px gives 3 steps, 96 ms; 1000 px gives 10 steps, 200 ms; both branches
            // give 160 ms at 5 steps. It does not call calculateTimeForScrolling.
            val steps = ceil(dx / 100F).toInt()
            return when {
                steps > 5 -> (steps - 5) * 8 + 160
                else -> steps * 32
            }
        }

        private var calculateSlowTimeForScrolling: Boolean = false

        /**
         * Timing of seek steps: 32 ms once after normalize marked the target as near, otherwise 1
         * ms, so far seeking moves almost at once.
         */
        override fun calculateTimeForScrolling(dx: Int): Int = when {
            calculateSlowTimeForScrolling -> {
                calculateSlowTimeForScrolling = false
                32
            }
            else -> 1
        }

        /**
         * Replaces unit-length scaling: sentinels become ±0.01 and far directions are scaled by
         * 0.04, so near steps go a quarter as far.
         */
        override fun normalize(scrollVector: PointF) {
            scrollVector.apply {
                when (this.y) {
                    Float.MIN_VALUE -> {
                        this.y = -0.01f
                        calculateSlowTimeForScrolling = true
                    }
                    Float.MAX_VALUE -> {
                        this.y = 0.01f
                        calculateSlowTimeForScrolling = true
                    }
                    else -> {
                        this.y *= 0.04f
                        calculateSlowTimeForScrolling = false
                    }
                }
            }
        }

        private var actionOnSeekCallUpdated = false

        /**
         * The base class refreshes the interim target only once its distance is used up; forcing a
         * refresh each step re-reads the scroll vector, so scrolling turns slow as the target
         * comes near.
         */
        override fun onSeekTargetStep(dx: Int, dy: Int, state: RecyclerView.State, action: Action) {
            actionOnSeekCallUpdated = false
            super.onSeekTargetStep(dx, dy, state, action)
            if (!actionOnSeekCallUpdated) {
                updateActionForInterimTarget(action)
            }
        }

        override fun updateActionForInterimTarget(action: Action?) {
            super.updateActionForInterimTarget(action)
            actionOnSeekCallUpdated = true
        }
    }
}
