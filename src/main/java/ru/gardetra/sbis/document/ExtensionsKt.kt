package ru.gardetra.sbis.document

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import java.util.WeakHashMap

private const val FADE_ANIMATION_DURATION = 150L

/** Views that [hide] is fading out, with the visibility each gets when its fade ends. */
private val fadingOutViews = WeakHashMap<View, Int>()

/**
 * Открыть [View] и сделать видимым с анимацией.
 *
 * @param duration продолжительность анимации.
 *
 * @see View.setVisibility
 */
internal fun View.appear(duration: Long = FADE_ANIMATION_DURATION) {
    // Returning early keeps an already visible view from flickering back to transparent and fading
    // in again. A fade-out that hide still runs is turned back to full opacity, so the view does
    // not end hidden.
    val isFadingOut = fadingOutViews.remove(this) != null
    if (visibility == View.VISIBLE) {
        if (isFadingOut) {
            animate().alpha(1f).setDuration(duration).setListener(null)
        }
        return
    }
    // Alpha is zeroed before the view becomes visible, so it never shows one frame at full
    // opacity.
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(
            object : AnimatorListenerAdapter() {
                // setListener replaces any listener left by an earlier appear or hide on this
                // view's animator.
                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    visibility = View.VISIBLE
                }
            }
        )
}

/**
 * Скрыть [View] с анимацией.
 *
 * @param duration  продолжительность анимации.
 * @param resetView признак, скрывать ли вью или устанавливать InVisible.
 *
 * @see View.setVisibility
 */
internal fun View.hide(duration: Long = FADE_ANIMATION_DURATION, resetView: Boolean = true) {
    // GONE releases the view's layout space, while INVISIBLE keeps it.
    val targetVisibility = if (resetView) View.GONE else View.INVISIBLE
    // Nothing is done when the view already has the target visibility or is fading out to it, so
    // repeated calls do not restart the fade.
    if (visibility == targetVisibility || fadingOutViews[this] == targetVisibility) {
        return
    }
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(
            object : AnimatorListenerAdapter() {
                // A fade-out cut short by appear or another hide leaves the visibility to them.
                private var isCanceled = false

                override fun onAnimationCancel(animation: Animator) {
                    isCanceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    fadingOutViews.remove(this@hide)
                    if (!isCanceled) {
                        visibility = targetVisibility
                    }
                }
            }
        )
    fadingOutViews[this] = targetVisibility
}
