@file:JvmName("ExtensionsKt")

package ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import java.util.WeakHashMap

private const val FADE_ANIMATION_DURATION = 150L

/** Views that [hide] is fading out, with the visibility each gets when its fade ends. */
private val fadingOutViews = WeakHashMap<View, Int>()

/** Показать с анимацией. */
internal fun View.appear(duration: Long = FADE_ANIMATION_DURATION) {
    // An already visible view starts no new fade. A fade-out that hide still runs is turned back
    // to full opacity, so the view does not end hidden.
    val isFadingOut = fadingOutViews.remove(this) != null
    if (visibility == View.VISIBLE) {
        if (isFadingOut) {
            animate().alpha(1f).setDuration(duration).setListener(null)
        }
        return
    }
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                visibility = View.VISIBLE
            }
        })
}

/** Скрыть с анимацией. */
internal fun View.hide(duration: Long = FADE_ANIMATION_DURATION, isGone: Boolean = true) {
    // isGone picks GONE, which frees the layout space, or INVISIBLE, which keeps it. The call
    // returns early if already in that state or fading out to it.
    val hiddenVisibilityState = if (isGone) View.GONE else View.INVISIBLE
    if (visibility == hiddenVisibilityState || fadingOutViews[this] == hiddenVisibilityState) return
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            // A fade-out cut short by appear or another hide leaves the visibility to them.
            private var isCanceled = false

            override fun onAnimationCancel(animation: Animator) {
                isCanceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                fadingOutViews.remove(this@hide)
                if (!isCanceled) visibility = hiddenVisibilityState
            }
        })
    fadingOutViews[this] = hiddenVisibilityState
}
