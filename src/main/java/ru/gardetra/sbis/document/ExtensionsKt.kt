package ru.gardetra.sbis.document

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

private const val FADE_ANIMATION_DURATION = 150L

/**
 * Открыть [View] и сделать видимым с анимацией.
 *
 * @param duration продолжительность анимации.
 *
 * @see View.setVisibility
 */
internal fun View.appear(duration: Long = FADE_ANIMATION_DURATION) {
    // Returning early keeps an already visible view from flickering back to transparent and fading
    // in again.
    if (visibility == View.VISIBLE) {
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
    // Nothing is done when the view already has the target visibility, so repeated calls do not
    // restart the fade.
    if (visibility == targetVisibility) {
        return
    }
    alpha = 1f
    visibility = targetVisibility
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    visibility = targetVisibility
                }
            }
        )
}
