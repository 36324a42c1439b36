/*
 * Animates the text height between the collapsed and full values with a ValueAnimator, storing
 * each frame's height in a state object and requesting layout. While an animation runs, measuring
 * can take a fast path through resolveCachedMeasure. That path works only after
 * updateCachedHeights has stored the width. clear cancels the animation and drops the state, and
 * any width mismatch in the fast path triggers it too.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

private const val HEIGHT_ANIMATION_DURATION = 150L

/** Анимирует высоту контента при переходе между свернутым и раскрытым состоянием. */
internal class ExpandableRichTextHeightAnimator(
    private val view: ExpandableRichTextView,
    private val debugFormatter: ExpandableRichTextDebugFormatter
) {

    private var heightAnimator: ValueAnimator? = null
    private var state: ExpandableRichTextHeightAnimationState? = null

    /**
     * Any running animation is cancelled first. isExpanded already holds the target, so the start
     * is the opposite height. For example, expanded with full 300 and collapsed 120 animates from
     * 120 to 300.
     */
    fun animateHeightChange(fullHeight: Int, collapsedHeight: Int) {
        clear()

        val startHeight = if (view.isExpanded) collapsedHeight else fullHeight
        val endHeight = if (view.isExpanded) fullHeight else collapsedHeight
        view.logDebug {
            "animateHeightChange isExpanded=${view.isExpanded} fullHeight=$fullHeight " +
                "collapsedHeight=$collapsedHeight startHeight=$startHeight endHeight=$endHeight " +
                debugFormatter.layoutDebugInfo()
        }
        // With equal heights there is nothing to animate, so one relayout suffices.
        if (startHeight == endHeight) {
            view.requestLayout()
            return
        }

        // cachedWidth keeps its default of -1 here, so the fast path stays off until
        // updateCachedHeights runs.
        state = ExpandableRichTextHeightAnimationState(
            textHeight = startHeight,
            fullHeight = fullHeight,
            collapsedHeight = collapsedHeight
        )
        val animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = HEIGHT_ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            // Each frame stores the new height and relayouts, so measuring picks it up.
            addUpdateListener { animator ->
                state = state?.copy(textHeight = animator.animatedValue as Int)
                view.requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    // Android's cancel also calls onAnimationEnd. clear has already dropped the
                    // reference by then, so a cancelled or replaced animator does not reset newer
                    // state.
                    if (heightAnimator === animation) {
                        reset()
                        view.requestLayout()
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }
        heightAnimator = animator
        animator.start()
    }

    fun clear() {
        val animator = heightAnimator
        // Resetting before cancel makes the end callback's identity check fail.
        reset()
        animator?.cancel()
    }

    fun isAnimating(): Boolean = heightAnimator != null && state != null

    fun getState(): ExpandableRichTextHeightAnimationState? = state

    fun resolveCachedMeasure(
        parentWidth: Int,
        parentWidthMode: Int,
        isTextOverflowing: Boolean,
        measurePassNumber: Int
    ): ExpandableRichTextMeasureResult? {
        // Returns null, sending the caller to a full measure, when there is no animation or no
        // cached width.
        val animationState = state ?: return null
        if (heightAnimator == null || animationState.cachedWidth < 0) {
            return null
        }

        // For example, with a cached width of 500, AT_MOST 600 gives 500 and the cache is used.
        // AT_MOST 450 gives 450, which clears the animation.
        val widthToUse = if (parentWidthMode == View.MeasureSpec.EXACTLY) {
            parentWidth
        } else {
            minOf(parentWidth, animationState.cachedWidth)
        }
        if (widthToUse != animationState.cachedWidth) {
            clear()
            return null
        }

        // Clamping keeps the height between the endpoints if they changed mid-animation.
        val textHeightToUse =
            animationState.textHeight.coerceIn(animationState.collapsedHeight, animationState.fullHeight)
        val finalToggleHeight =
            if (isTextOverflowing) view.toggleButton.measuredHeight else 0
        val finalHeight =
            view.paddingTop + textHeightToUse + finalToggleHeight + view.paddingBottom
        view.logDebug {
            "onMeasure#$measurePassNumber fastPath width=$widthToUse " +
                "textHeight=$textHeightToUse toggleHeight=$finalToggleHeight height=$finalHeight " +
                "animationCollapsedHeight=${animationState.collapsedHeight} " +
                "animationFullHeight=${animationState.fullHeight}"
        }
        return ExpandableRichTextMeasureResult(
            width = widthToUse,
            height = finalHeight,
            toggleHeight = finalToggleHeight
        )
    }

    fun updateCachedHeights(cachedWidth: Int, fullHeight: Int, collapsedHeight: Int) {
        // This does nothing when no animation is running, because the state is null.
        state = state?.copy(
            fullHeight = fullHeight,
            collapsedHeight = collapsedHeight,
            cachedWidth = cachedWidth
        )
    }

    private fun reset() {
        state = null
        heightAnimator = null
    }

}
