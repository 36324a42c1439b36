/*
 * Makes a CoordinatorLayout child slide down out of view while content scrolls down and back while
 * it scrolls up, by changing translationY. currentState records which of the two positions was
 * requested last. offset is an extra shift used in the shown position and is remembered, so later
 * slideUp calls return to it. slideTo moves the view only while it is shown; a hidden view keeps
 * its translation and picks up the offset on the next slideUp.
 */
package ru.gardetra.sbis.design.navigation.view.view.fab.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

private const val SLIDE_DURATION = 200L

/**
 * Поведение кнопок, скрывающихся при прокрутке содержимого вниз и появляющихся при прокрутке вверх.
 *
 * @property currentState состояние: [STATE_SCROLLED_DOWN] - кнопки скрыты, [STATE_SCROLLED_UP] - показаны.
 */
open class FabHideOnScrollBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs), SlideableChildBehavior<View> {

    protected var currentState: Int = STATE_SCROLLED_UP
        private set

    /** Дополнительный сдвиг кнопок (например, на высоту панели под ними). */
    private var offset = 0

    /**
     * Only vertical nested scrolls are accepted, so horizontal scrolling never reaches
     * onNestedScroll.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    @Deprecated("Deprecated in Java")
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // Positive consumed dy means the content moved down, so the view hides. Negative means it
        // moved up, and zero changes nothing.
        if (dyConsumed > 0) {
            slideDown(child)
        } else if (dyConsumed < 0) {
            slideUp(child)
        }
    }

    override fun slideUp(child: View, animated: Boolean) {
        currentState = STATE_SCROLLED_UP
        animateTo(child, offset.toFloat(), animated)
    }

    override fun slideDown(child: View, animated: Boolean) {
        currentState = STATE_SCROLLED_DOWN
        val bottomMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // The hidden translation is the view height plus its bottom margin. For example, height 56
        // and margin 16 give 72, which is enough to clear the margin.
        animateTo(child, (child.height + bottomMargin).toFloat(), animated)
    }

    /** Сдвинуть [child] на [offset] относительно обычного положения, не меняя состояния скрытия. */
    fun slideTo(child: View, offset: Int) {
        this.offset = offset
        if (currentState == STATE_SCROLLED_UP) animateTo(child, offset.toFloat(), false)
    }

    private fun animateTo(child: View, translation: Float, animated: Boolean) {
        // A running animation is cancelled so that it cannot finish after, and override, the new
        // target.
        child.animate().cancel()
        if (animated) {
            child.animate().translationY(translation).setDuration(SLIDE_DURATION).start()
        } else {
            child.translationY = translation
        }
    }

    companion object {
        /** Кнопки скрыты. */
        const val STATE_SCROLLED_DOWN = 1

        /** Кнопки показаны. */
        const val STATE_SCROLLED_UP = 2
    }
}
